/*
 * Reacts to the map callback for a coordinate by notifying the dashboard zone loader's current
 * overlay with false. The coordinate argument is unused, and unlike a repeat tap in
 * GeoZoneTapListener this leaves overlay set.
 */
package app.delivery.offers;

import com.google.android.libraries.navigation.internal.ol.ay;

import account.DeliveryZoneLoader;

import dashboard.DashboardFragment;
import dashboard.DeliveryCallbacks;

import maps.model.CoordinateKey;
import maps.model.RemoteHandleWrapper;

public final class SelectionClearListener extends ay {
    public final MapController.SelectionCallback owner;

    public SelectionClearListener(DeliveryCallbacks deliveryCallbacks) {
        this.owner = deliveryCallbacks;
    }

    @Override
    public final void a(CoordinateKey coordinateKey) {
        MapController.SelectionCallback selectionCallback = this.owner;
        DashboardFragment dashboardFragment = ((DeliveryCallbacks) selectionCallback).fragment;
        int n = DashboardFragment.SENTINEL;
        DeliveryZoneLoader deliveryZoneLoader = dashboardFragment.zoneManager;
        RemoteHandleWrapper remoteHandleWrapper = deliveryZoneLoader.overlay;
        // With no overlay selected nothing is notified.
        if (remoteHandleWrapper != null) {
            deliveryZoneLoader.notifyZone(remoteHandleWrapper, false);
        }
    }
}
