// Stand-in for the Maps SDK's camera position (not served under this name): target, zoom, tilt and bearing.
package maps.model;

public final class CameraTarget {
    public final CoordinateKey target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraTarget(CoordinateKey target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
