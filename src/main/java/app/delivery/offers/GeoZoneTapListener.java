/*
 * Handles a tap on a map geo zone for the dashboard: the tapped handle is wrapped and compared
 * with the zone loader's current overlay. Tapping the current overlay notifies it with false and
 * clears it; tapping another notifies the previous overlay with true, then, if the tapped handle
 * maps to a known GeoZone, stores it as the overlay and passes both to the listener.
 */
package app.delivery.offers;

import com.google.android.libraries.navigation.internal.ol.bs;
import com.telvaria.live.models.geo.GeoZone;

import account.DeliveryZoneLoader;

import dashboard.DashboardFragment;
import dashboard.DeliveryCallbacks;

import java.util.Objects;

import maps.model.RemoteHandleWrapper;

public final class GeoZoneTapListener extends bs {
    public final MapController.GeoZoneTapCallback owner;

    public GeoZoneTapListener(DeliveryCallbacks deliveryCallbacks) {
        this.owner = deliveryCallbacks;
    }

    @Override
    public final void a(com.google.android.libraries.navigation.internal.om.p_2 delegate) {
        MapController.GeoZoneTapCallback geoZoneTapCallback = this.owner;
        RemoteHandleWrapper geoZone = new RemoteHandleWrapper(delegate);
        DashboardFragment dashboardFragment = ((DeliveryCallbacks) geoZoneTapCallback).fragment;
        int sentinel = DashboardFragment.SENTINEL;
        RemoteHandleWrapper remoteHandleWrapper = dashboardFragment.zoneManager.overlay;
        // Tapping the already selected zone clears the selection
        if (Objects.equals(remoteHandleWrapper != null ? remoteHandleWrapper.unwrap() : null, geoZone.unwrap())) {
            dashboardFragment.zoneManager.notifyZone(geoZone, false);
            dashboardFragment.zoneManager.overlay = null;
        } else {
            if (remoteHandleWrapper != null) {
                dashboardFragment.zoneManager.notifyZone(remoteHandleWrapper, true);
            }
            DeliveryZoneLoader deliveryZoneLoader = dashboardFragment.zoneManager;
            GeoZone geoZone2 = deliveryZoneLoader.zonesByName.get(geoZone.unwrap());
            // A handle with no entry in zonesByName leaves overlay and listener untouched, though
            // the previous overlay has already been notified.
            if (geoZone2 != null) {
                deliveryZoneLoader.overlay = geoZone;
                DeliveryZoneLoader.ZoneListener zoneListener = deliveryZoneLoader.listener;
                if (zoneListener != null) {
                    zoneListener.onZoneRemoved(geoZone2, geoZone);
                }
            }
        }
    }
}
