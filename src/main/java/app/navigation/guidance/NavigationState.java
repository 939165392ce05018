/*
 * Plain mutable state shared between the speed and vehicle-info handlers. It holds speed and
 * timing fields updated per speed event, engine-info and match flags updated per vehicle event,
 * and the clock, event bus and settings given at construction.
 */
package app.navigation.guidance;

import com.google.android.libraries.navigation.internal.aab.au;

// Location state.
public final class NavigationState
{
    /**
     * NaN until the first speed event. hasSpeed tells readers whether speed has been set.
     */
    public float speed = Float.NaN;
    public boolean hasSpeed = false;
    public boolean moving = false;

    public long lastUpdateMillis;
    public long lastSampleMillis;
    public long lastDispatchMillis;
    public double weightSum;
    public int sampleCount;
    public double totalWeight;

    public locationtracking.LocationUpdateTracker tracker;

    // Vehicle state.
    public boolean hasEngineInfo;
    /**
     * While true, the subscriber drops every speed event.
     */
    public boolean vehicleMatched;

    public EventSink navigator;

    public final com.google.android.libraries.navigation.internal.oz.b_2 clock;
    public final com.google.android.libraries.navigation.internal.ik.b_2 eventBus;
    public final com.google.android.libraries.navigation.internal.mm.a_2 settings;

    static {
        com.google.android.libraries.navigation.internal.aaf.h_2.a("com/google/android/apps/gmm/location/navigation/bw");
    }

    public NavigationState(com.google.android.libraries.navigation.internal.oz.b_2 clock_,
            com.google.android.libraries.navigation.internal.ik.b_2 eventBus_,
            com.google.android.libraries.navigation.internal.mm.a_2 settings_)
    {
        this.clock = au.a(clock_);
        this.eventBus = eventBus_;
        this.settings = settings_;
    }
}
