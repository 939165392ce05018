// Stand-in for the Navigation SDK's map camera w_2 (not served): a perspective camera of a screen (p() wide, o()
// high, vertical field of view f() degrees, density scale j()) looking at its position t(): the eye stands e() away
// from the target (the distance at which 256 * 2^zoom world units span 256 density-scaled pixels of the screen
// height), tilted back from straight down by the tilt and turned by the bearing. x() maps a point relative to the
// target (l(), m()) to screen pixels (x right, y down; world y grows northwards); w() is its inverse. r() is the eye
// in world units; a(point, wrap) the eye's distance to a point. c holds new positions to the camera's tilt limit.
// Robolectric runs android.opengl.Matrix's math.
package com.google.android.libraries.navigation.internal.qn;

import android.opengl.Matrix;

import com.google.android.libraries.geo.mapcore.api.model.MercatorPoint;
import com.google.android.libraries.navigation.internal.qp.b_2;

public class w_2 {
    public final o_2 c;
    private final int width;
    private final int height;
    private final float fieldOfView;
    private final float scale;
    private b_2 position;
    private final float[] screenFromWorld = new float[16];
    private final float[] worldFromScreen = new float[16];
    private final MercatorPoint eye = new MercatorPoint();
    private float distance;

    public w_2() {
        this(1, 1, 30.0f, 1.0f, new o_2(90.0f));
    }

    public w_2(int width, int height, float fieldOfView, float scale, o_2 limiter) {
        this.width = width;
        this.height = height;
        this.fieldOfView = fieldOfView;
        this.scale = scale;
        this.c = limiter;
        a(new com.google.android.libraries.navigation.internal.qp.a_2().a());
    }

    /** Moves the camera to a position and takes its matrices again. */
    public void a(b_2 position) {
        this.position = position;
        distance = (float) (height / (scale * 256.0) * Math.pow(2.0, 30.0 - position.j) * g());
        double tilt = Math.toRadians(position.k);
        double bearing = Math.toRadians(position.l);
        double forwardX = Math.sin(bearing);
        double forwardY = Math.cos(bearing);
        double back = distance * Math.sin(tilt);
        float eyeX = (float) (-forwardX * back);
        float eyeY = (float) (-forwardY * back);
        float eyeZ = (float) (distance * Math.cos(tilt));
        eye.x = (int) Math.round(position.i.x + eyeX);
        eye.y = (int) Math.round(position.i.y + eyeY);
        eye.z = Math.round(eyeZ);

        float[] view = new float[16];
        Matrix.setLookAtM(view, 0, eyeX, eyeY, eyeZ, 0f, 0f, 0f, (float) forwardX, (float) forwardY, 0f);
        float[] projection = new float[16];
        Matrix.perspectiveM(projection, 0, fieldOfView, (float) width / height, distance * 0.01f, distance * 100.0f);
        float[] toPixels = new float[16];
        Matrix.setIdentityM(toPixels, 0);
        toPixels[0] = width * 0.5f;
        toPixels[5] = -height * 0.5f;
        toPixels[12] = width * 0.5f;
        toPixels[13] = height * 0.5f;
        float[] viewProjection = new float[16];
        Matrix.multiplyMM(viewProjection, 0, projection, 0, view, 0);
        Matrix.multiplyMM(screenFromWorld, 0, toPixels, 0, viewProjection, 0);
        Matrix.invertM(worldFromScreen, 0, screenFromWorld, 0);
    }

    /** Sets out to the target. */
    public void a(MercatorPoint out) {
        out.x = position.i.x;
        out.y = position.i.y;
        out.z = position.i.z;
    }

    /** The eye's distance to a point; with wrap the nearest copy of the point around the world is taken. */
    public float a(MercatorPoint point, boolean wrap) {
        double dx = (double) point.x - eye.x;
        if (wrap) {
            dx = ((((long) point.x - eye.x) + 536870912L) & 1073741823L) - 536870912L;
        }
        double dy = (double) point.y - eye.y;
        double dz = (double) point.z - eye.z;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    public b_2 t() {
        return position;
    }

    public MercatorPoint r() {
        return eye;
    }

    public int p() {
        return width;
    }

    public int o() {
        return height;
    }

    public float f() {
        return fieldOfView;
    }

    /** The focal length in screen heights: 0.5 / tan(fov / 2). */
    public float g() {
        return (float) (0.5 / Math.tan(Math.toRadians(fieldOfView) * 0.5));
    }

    public float e() {
        return distance;
    }

    public float j() {
        return scale;
    }

    public int l() {
        return position.i.x;
    }

    public int m() {
        return position.i.y;
    }

    public float[] x() {
        return screenFromWorld;
    }

    public float[] w() {
        return worldFromScreen;
    }
}
