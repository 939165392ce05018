// Stand-in for the Maps SDK's map (not served under this name): keeps markers, polylines and the camera of a viewport in memory, projects with Web Mercator, and draws nothing.
package app.delivery.offers;

import android.graphics.Point;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.libraries.navigation.internal.ahd.cn_2;

import com.google.android.libraries.navigation.internal.nx.o_2;
import com.google.android.libraries.navigation.internal.om.r_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import maps.model.CameraTarget;
import maps.model.CoordinateKey;
import maps.model.DynamicWrapper;
import maps.model.MarkerOptions;
import maps.model.PolylineOptions;
import maps.model.RemoteIdWrapper;

public class MapController {
    public static final float MIN_ZOOM = 2.0f;
    public static final float MAX_ZOOM = 21.0f;
    private static final double TILE_SIZE = 256.0;

    /** Computes the camera a camera update moves to. */
    public interface CameraChange {
        CameraTarget apply(MapController map);
    }

    public interface GeoZoneTapCallback {
    }

    public interface VisibilityCallback {
    }

    public interface SelectionCallback {
    }

    public interface MarkerClickCallback {
    }

    /** The perspectives the camera can follow the driver in. */
    public static final cn_2.b_2[] perspectives = cn_2.b_2.values();

    /** The map's settings, as the map's remote side takes them. */
    public static final class MapDelegate {
        public boolean myLocationEnabled;
        public boolean trafficEnabled;
        public final int[] padding = new int[4];
        public cn_2.b_2 followedPerspective;
        public Float followZoom;

        public void setMyLocationEnabled(boolean enabled) throws RemoteException {
            myLocationEnabled = enabled;
        }

        public void setTrafficEnabled(boolean enabled) throws RemoteException {
            trafficEnabled = enabled;
        }

        public void setPadding(int left, int top, int right, int bottom) throws RemoteException {
            padding[0] = left;
            padding[1] = top;
            padding[2] = right;
            padding[3] = bottom;
        }

        /** Keeps the camera on the driver's location in the perspective, at the zoom when given. */
        public void followMyLocation(cn_2.b_2 perspective, Float zoom) throws RemoteException {
            followedPerspective = perspective;
            followZoom = zoom;
        }
    }

    public final MapDelegate delegate = new MapDelegate();
    public final int widthPx;
    public final int heightPx;
    private final List<MarkerOptions> markers = new ArrayList<>();
    private final List<PolylineOptions> polylines = new ArrayList<>();
    private CameraTarget cameraPosition = new CameraTarget(new CoordinateKey(0.0, 0.0), MIN_ZOOM, 0.0f, 0.0f);

    public MapController(int widthPx, int heightPx) {
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }

    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }

    public RemoteIdWrapper addPolyline(PolylineOptions options) {
        polylines.add(options);
        return new RemoteIdWrapper(new PolylineDelegate(options, polylines));
    }

    public List<MarkerOptions> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    public List<PolylineOptions> getPolylines() {
        return Collections.unmodifiableList(polylines);
    }

    public void clear() {
        markers.clear();
        polylines.clear();
    }

    public CameraTarget getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(DynamicWrapper update) {
        CameraTarget target = ((CameraChange) o_2.a(update.wrapper)).apply(this);
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, target.zoom));
        cameraPosition = new CameraTarget(target.target, zoom, target.tilt, target.bearing);
    }

    /** Nothing is drawn, so the animation ends where it starts: at the update's camera. */
    public void animateCamera(DynamicWrapper update) {
        moveCamera(update);
    }

    public Projection getProjection() {
        return new Projection(cameraPosition, widthPx, heightPx);
    }

    /** Web Mercator world pixel x of a longitude at a zoom. */
    public static double worldX(double longitude, double zoom) {
        return (longitude + 180.0) / 360.0 * TILE_SIZE * Math.pow(2.0, zoom);
    }

    /** Web Mercator world pixel y of a latitude at a zoom. */
    public static double worldY(double latitude, double zoom) {
        double sin = Math.sin(Math.toRadians(latitude));
        double y = 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
        return y * TILE_SIZE * Math.pow(2.0, zoom);
    }

    /** Converts between points on the map and pixels of the viewport at one camera. */
    public static final class Projection {
        private final CameraTarget camera;
        private final int widthPx;
        private final int heightPx;

        Projection(CameraTarget camera, int widthPx, int heightPx) {
            this.camera = camera;
            this.widthPx = widthPx;
            this.heightPx = heightPx;
        }

        public Point toScreenLocation(CoordinateKey point) {
            double x = worldX(point.longitude, camera.zoom) - worldX(camera.target.longitude, camera.zoom) + widthPx / 2.0;
            double y = worldY(point.latitude, camera.zoom) - worldY(camera.target.latitude, camera.zoom) + heightPx / 2.0;
            return new Point((int) Math.round(x), (int) Math.round(y));
        }

        public CoordinateKey fromScreenLocation(Point point) {
            double worldSize = TILE_SIZE * Math.pow(2.0, camera.zoom);
            double x = worldX(camera.target.longitude, camera.zoom) + point.x - widthPx / 2.0;
            double y = worldY(camera.target.latitude, camera.zoom) + point.y - heightPx / 2.0;
            double longitude = x / worldSize * 360.0 - 180.0;
            double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / worldSize))));
            return new CoordinateKey(latitude, longitude);
        }
    }

    /** The map's side of a drawn polyline: equal to itself only. */
    private static final class PolylineDelegate implements r_2 {
        private final PolylineOptions options;
        private final List<PolylineOptions> polylines;

        PolylineDelegate(PolylineOptions options, List<PolylineOptions> polylines) {
            this.options = options;
            this.polylines = polylines;
        }

        @Override
        public boolean a(r_2 other) {
            return other instanceof PolylineDelegate && ((PolylineDelegate) other).options == options;
        }

        @Override
        public int e() {
            return System.identityHashCode(options);
        }

        /** Takes the polyline off the map. */
        @Override
        public void remove() {
            polylines.remove(options);
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
