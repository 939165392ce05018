// Stand-in for the Maps SDK's camera update factory (not served under this name): updates that a MapController applies to its camera.
package app.delivery.offers;

import com.google.android.libraries.navigation.internal.nx.o_2;

import maps.model.CameraTarget;
import maps.model.CapStyle;
import maps.model.CoordinateKey;
import maps.model.DynamicWrapper;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static DynamicWrapper newLatLngZoom(CoordinateKey target, float zoom) {
        return new DynamicWrapper(new o_2<MapController.CameraChange>(map -> new CameraTarget(target, zoom, 0.0f, 0.0f)));
    }

    public static DynamicWrapper newCameraPosition(CameraTarget camera) {
        return new DynamicWrapper(new o_2<MapController.CameraChange>(map -> camera));
    }

    /** Centres the bounds and takes the largest zoom at which they fit the viewport less the padding. */
    public static DynamicWrapper newLatLngBounds(CapStyle bounds, int paddingPx) {
        return new DynamicWrapper(new o_2<MapController.CameraChange>(map -> {
            double west = MapController.worldX(bounds.southwest.longitude, 0);
            double east = MapController.worldX(bounds.northeast.longitude, 0);
            double north = MapController.worldY(bounds.northeast.latitude, 0);
            double south = MapController.worldY(bounds.southwest.latitude, 0);
            double width = Math.max(1, map.widthPx - 2 * paddingPx);
            double height = Math.max(1, map.heightPx - 2 * paddingPx);
            double zoomX = east > west ? Math.log(width / (east - west)) / Math.log(2) : MapController.MAX_ZOOM;
            double zoomY = south > north ? Math.log(height / (south - north)) / Math.log(2) : MapController.MAX_ZOOM;
            float zoom = (float) Math.min(MapController.MAX_ZOOM, Math.min(zoomX, zoomY));
            return new CameraTarget(bounds.getCenter(), zoom, 0.0f, 0.0f);
        }));
    }
}
