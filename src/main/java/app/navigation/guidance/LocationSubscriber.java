/*
 * Applies events to a shared NavigationState according to mode: 0 handles speed events and 1
 * handles vehicle-info events. A vehicle-info match sets vehicleMatched, and after that speed
 * events are ignored. Otherwise each speed event records the speed and timing, posts a weighted
 * sample to the state's event bus, and about once a second sends a route update to the navigator
 * while the vehicle is moving.
 */
package app.navigation.guidance;

import com.google.android.libraries.navigation.internal.aea.af_2;
import com.google.android.libraries.navigation.internal.afw.aq;
import com.google.android.libraries.navigation.internal.kn.bh_2;

public final class LocationSubscriber extends com.google.android.libraries.navigation.internal.ik.i_2<NavigationState>
{
    /**
     * Only 0 and 1 are handled. Any other value throws on the first event, not at construction.
     */
    public final int mode;

    public LocationSubscriber(int mode_, Class<? extends com.google.android.libraries.navigation.internal.in.a_2> message, NavigationState instance, bh_2 thread)
    {
        super(message, instance, thread);
        this.mode = mode_;
    }

    @Override
    public void a(com.google.android.libraries.navigation.internal.in.a_2 event)
    {
        switch (mode)
        {
            case 0:
            {
                NavigationState instance = (NavigationState) this.b;
                com.google.android.libraries.navigation.internal.br.j_2 speedEvent = (com.google.android.libraries.navigation.internal.br.j_2) event;
                if (!instance.vehicleMatched) {
                    locationtracking.LocationUpdateTracker locationSamples = instance.tracker;
                    if (locationSamples != null) {
                        locationSamples.updated = true;
                    }
                    // On the first event lastUpdateMillis is still 0, so diffSinceLastUpdate is
                    // the whole clock reading.
                    long timestamp = instance.clock.c();
                    long diffSinceLastUpdate = timestamp - instance.lastUpdateMillis;
                    instance.lastUpdateMillis = timestamp;
                    float locationString = speedEvent.a;
                    instance.speed = locationString;
                    // NaN also compares unequal to 0, so a NaN speed sets moving too. In this
                    // class moving is cleared only when engine info changes.
                    if (instance.speed != 0f)
                    {
                        instance.moving = true;
                    }
                    instance.hasSpeed = true;

                    com.google.android.libraries.navigation.internal.ep.j_2 locationData;
                    // The first 20 samples carry the raw speed. Later samples scale both the speed
                    // and the ek.a_2.c value by d_2.a applied to weightSum / totalWeight with 0.8
                    // and 1.2. A totalWeight of 0 yields Infinity or NaN, not an exception.
                    if (instance.sampleCount < 20) {
                        locationData = new com.google.android.libraries.navigation.internal.ep.j_2(timestamp, locationString,
                                (float) com.google.android.libraries.navigation.internal.ek.a_2.a);
                    } else {
                        float sampleWeight = com.google.android.libraries.navigation.internal.abb.d_2.a((float) (instance.weightSum / instance.totalWeight), 0.8f, 1.2f);
                        // lastUpdateMillis already equals timestamp here, so both branches stamp
                        // the sample with the same time.
                        locationData = new com.google.android.libraries.navigation.internal.ep.j_2(instance.lastUpdateMillis, instance.speed * sampleWeight,
                                (float) com.google.android.libraries.navigation.internal.ek.a_2.c * sampleWeight);
                    }
                    instance.eventBus.a(locationData);

                    long sinceLastLogTime = Math.abs(instance.lastDispatchMillis - instance.lastSampleMillis);
                    // When the last dispatch and the last sample lie further apart than this
                    // event's gap, the interval shrinks by that gap: a diff of 200 gives 800,
                    // otherwise the interval is 1000.
                    long dispatchInterval = sinceLastLogTime > diffSinceLastUpdate ? 1000 - diffSinceLastUpdate : 1000;

                    // The threshold is the last dispatch plus the interval minus half the gap:
                    // 10000 + 1000 - 100 = 10900. An event at 11000 dispatches and one at 10800
                    // does not.
                    if (timestamp > instance.lastDispatchMillis + dispatchInterval - diffSinceLastUpdate / 2)
                    {
                        // Runs whenever the threshold is crossed, even when no navigator is set or
                        // the vehicle is stationary.
                        bh_2.LOCATION_DISPATCHER.a(true);
                        EventSink navigator = instance.navigator;
                        if (navigator != null)
                        {
                            if (instance.moving)
                            {
                                // Advanced only when an update is actually sent, so while the
                                // vehicle is stopped each later speed event crosses the threshold
                                // again.
                                instance.lastDispatchMillis = locationData.a;
                                // Build the route update from the sample's timestamp and values.
                                aq.a_2 route = (com.google.android.libraries.navigation.internal.aea.r_2.a_2) com.google.android.libraries.navigation.internal.aea.r_2.a.o();
                                long routeTimestamp = locationData.a;
                                if (!route.b.z()) {
                                    route.p();
                                }
                                com.google.android.libraries.navigation.internal.aea.r_2 routeMessage = (com.google.android.libraries.navigation.internal.aea.r_2) route.b;
                                // Each field write also ORs a bit into b: 1 for e here, then 1 for
                                // c and 2 for d on the location message.
                                routeMessage.b |= 1;
                                routeMessage.e = routeTimestamp;
                                aq.a_2 location = (af_2.a_2) af_2.a.o();
                                double speedValue = locationData.b;
                                if (!location.b.z()) {
                                    location.p();
                                }
                                af_2 locationMessage = (af_2) location.b;
                                locationMessage.b |= 1;
                                locationMessage.c = speedValue;
                                double spreadValue = locationData.c;
                                if (!location.b.z()) {
                                    location.p();
                                }
                                af_2 locationUpdate = (af_2) location.b;
                                locationUpdate.b |= 2;
                                locationUpdate.d = spreadValue;
                                if (!route.b.z()) {
                                    route.p();
                                }
                                com.google.android.libraries.navigation.internal.aea.r_2 routeUpdate = (com.google.android.libraries.navigation.internal.aea.r_2) route.b;
                                af_2 builtLocation = (af_2) (aq) location.n();
                                routeUpdate.d = builtLocation;
                                routeUpdate.c = 4;
                                // The navigator is cast to the navigation a_2 type before b is
                                // called, so any other EventSink throws ClassCastException.
                                com.google.android.libraries.navigation.internal.aea.r_2 finalRoute = (com.google.android.libraries.navigation.internal.aea.r_2) (aq) route.n();
                                ((com.google.android.apps.gmm.location.navigation.a_2) navigator).b(finalRoute);
                            }
                        }
                    }
                }
                return;
            }
            case 1:
            {
                NavigationState instance = (NavigationState) this.b;
                com.google.android.libraries.navigation.internal.br.o_2 carVersion = (com.google.android.libraries.navigation.internal.br.o_2) event;

                // A change in engine-info presence resets moving and clears vehicleMatched, so an
                // earlier match does not survive it.
                if (carVersion.a != instance.hasEngineInfo) {
                    instance.moving = false;
                    instance.hasEngineInfo = carVersion.a;
                    instance.vehicleMatched = false;
                }

                if (instance.hasEngineInfo) {
                    // Only a match on all five head-unit string fields sets vehicleMatched. A
                    // mismatch leaves an earlier true in place.
                    boolean matchesHeadUnit = "Volkswagen".equals(carVersion.b)
                            && "".equals(carVersion.c)
                            && "Delphi".equals(carVersion.e)
                            && "MIB Standard2 ZR Plus".equals(carVersion.f)
                            && "0751".equals(carVersion.g);

                    if (matchesHeadUnit) {
                        instance.vehicleMatched = true;
                    }
                }
                return;
            }
            default:
            {
                throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
            }
        }
    }
}
