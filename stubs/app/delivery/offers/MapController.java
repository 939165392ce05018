// Stand-in for the Maps SDK's map (not served under this name): keeps markers, polylines, zones, circles and the camera of a viewport in memory,
// projects with Web Mercator, hands taps to its click listeners, and draws nothing.
package app.delivery.offers;

import android.graphics.Point;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.libraries.navigation.internal.ahd.cn_2;

import com.google.android.libraries.navigation.internal.nx.k_2;
import com.google.android.libraries.navigation.internal.nx.o_2;
import com.google.android.libraries.navigation.internal.ol.ae_2;
import com.google.android.libraries.navigation.internal.ol.ay;
import com.google.android.libraries.navigation.internal.ol.bg_2;
import com.google.android.libraries.navigation.internal.ol.bs;
import com.google.android.libraries.navigation.internal.om.n;
import com.google.android.libraries.navigation.internal.om.p_2;
import com.google.android.libraries.navigation.internal.om.r_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import maps.model.CameraTarget;
import maps.model.CircleOptions;
import maps.model.CoordinateKey;
import maps.model.DynamicWrapper;
import maps.model.MarkerKey;
import maps.model.MarkerOptions;
import maps.model.PolygonOptions;
import maps.model.PolylineOptions;
import maps.model.RemoteHandleWrapper;
import maps.model.RemoteIdWrapper;

public class MapController {
    public static final float MIN_ZOOM = 2.0f;
    public static final float MAX_ZOOM = 21.0f;
    private static final double TILE_SIZE = 256.0;
    /** The camera-move reason of a move asked for by the app. */
    public static final int REASON_DEVELOPER_ANIMATION = 3;
    /** How far from a marker's point, in pixels, a tap still hits the marker. */
    private static final int MARKER_TOUCH_RADIUS_PX = 48;

    /** Told once the map of a navigation fragment is ready. */
    public interface OnMapReadyCallback {
        void onMapReady(MapController map);
    }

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
        private bs polygonClickListener;
        private ay mapClickListener;
        private ae_2 cameraMoveStartedListener;
        private bg_2 markerClickListener;

        public void setOnPolygonClickListener(bs listener) throws RemoteException {
            polygonClickListener = listener;
        }

        public void setOnMapClickListener(ay listener) throws RemoteException {
            mapClickListener = listener;
        }

        public void setOnCameraMoveStartedListener(ae_2 listener) throws RemoteException {
            cameraMoveStartedListener = listener;
        }

        public void setOnMarkerClickListener(bg_2 listener) throws RemoteException {
            markerClickListener = listener;
        }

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
    private final List<PolygonOptions> polygons = new ArrayList<>();
    private final List<PolygonDelegate> polygonDelegates = new ArrayList<>();
    private final List<CircleOptions> circles = new ArrayList<>();
    private CameraTarget cameraPosition = new CameraTarget(new CoordinateKey(0.0, 0.0), MIN_ZOOM, 0.0f, 0.0f);

    public MapController(int widthPx, int heightPx) {
        this.widthPx = widthPx;
        this.heightPx = heightPx;
    }

    public MarkerKey addMarker(MarkerOptions options) {
        markers.add(options);
        return new MarkerKey(new MarkerDelegate(options, markers));
    }

    /** Draws a zone; its delegate takes a tag, and new fill and stroke colours. */
    public RemoteHandleWrapper addPolygon(PolygonOptions options) {
        PolygonDelegate polygon = new PolygonDelegate(options);
        polygons.add(options);
        polygonDelegates.add(polygon);
        return new RemoteHandleWrapper(polygon);
    }

    public RemoteIdWrapper addCircle(CircleOptions options) {
        circles.add(options);
        return new RemoteIdWrapper(new PolylineDelegate(options, circles));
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

    public List<PolygonOptions> getPolygons() {
        return Collections.unmodifiableList(polygons);
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        polygons.clear();
        polygonDelegates.clear();
        circles.clear();
    }

    /**
     * A tap at a pixel of the viewport goes to the marker-click listener when it hits a marker, else to the
     * polygon-click listener when it falls in a clickable zone (the topmost), else to the map-click listener.
     */
    public void tap(Point point) throws RemoteException {
        Projection projection = getProjection();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Point at = projection.toScreenLocation(markers.get(i).position);
            if (Math.hypot(at.x - point.x, at.y - point.y) <= MARKER_TOUCH_RADIUS_PX) {
                if (delegate.markerClickListener != null) {
                    delegate.markerClickListener.a(new MarkerDelegate(markers.get(i), markers));
                }
                return;
            }
        }
        CoordinateKey coordinate = projection.fromScreenLocation(point);
        for (int i = polygonDelegates.size() - 1; i >= 0; i--) {
            PolygonDelegate polygon = polygonDelegates.get(i);
            if (polygon.options.clickable && contains(polygon.options.points, coordinate)) {
                if (delegate.polygonClickListener != null) {
                    delegate.polygonClickListener.a(polygon);
                }
                return;
            }
        }
        if (delegate.mapClickListener != null) {
            delegate.mapClickListener.a(coordinate);
        }
    }

    /** Whether the point lies inside the ring of points (even-odd rule on latitude and longitude). */
    private static boolean contains(List<CoordinateKey> ring, CoordinateKey point) {
        boolean inside = false;
        for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
            CoordinateKey a = ring.get(i);
            CoordinateKey b = ring.get(j);
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)
                    && point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }

    public CameraTarget getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(DynamicWrapper update) {
        if (delegate.cameraMoveStartedListener != null) {
            delegate.cameraMoveStartedListener.a(REASON_DEVELOPER_ANIMATION);
        }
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

    /** The map's side of a drawn polyline or circle: equal to itself only. */
    private static final class PolylineDelegate implements r_2 {
        private final Object options;
        private final List<?> polylines;

        PolylineDelegate(Object options, List<?> polylines) {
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

    /** The map's side of a drawn marker: equal to the delegates of the same marker. */
    private static final class MarkerDelegate implements n {
        private final MarkerOptions options;
        private final List<MarkerOptions> markers;

        MarkerDelegate(MarkerOptions options, List<MarkerOptions> markers) {
            this.options = options;
            this.markers = markers;
        }

        @Override
        public boolean a(n other) {
            return other instanceof MarkerDelegate && ((MarkerDelegate) other).options == options;
        }

        @Override
        public int b() {
            return System.identityHashCode(options);
        }

        /** Takes the marker off the map. */
        @Override
        public void remove() {
            markers.remove(options);
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    /** The map's side of a drawn zone: its tag and colours live in its options. */
    private final class PolygonDelegate implements p_2 {
        private final PolygonOptions options;
        private k_2 tag = new o_2<>(null);

        PolygonDelegate(PolygonOptions options) {
            this.options = options;
        }

        @Override
        public boolean a(p_2 other) {
            return other == this;
        }

        @Override
        public int f() {
            return System.identityHashCode(this);
        }

        @Override
        public k_2 g() {
            return tag;
        }

        @Override
        public void a(k_2 tag) {
            this.tag = tag;
        }

        @Override
        public void a(int fillColor) {
            options.fillColor = fillColor;
        }

        @Override
        public void b(int strokeColor) {
            options.strokeColor = strokeColor;
        }

        /** Takes the zone off the map. */
        @Override
        public void remove() {
            polygons.remove(options);
            polygonDelegates.remove(this);
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
