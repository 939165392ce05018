// Stand-in for the Navigation SDK's camera position b_2 (not in the tree): target (i), zoom (j), tilt (k) and
// bearing (l, degrees clockwise from north) with the screen anchor of the target (m, fractions of the width and
// height; the middle by default). a() and b() are the ground axes that point to the screen's right and up, a(bearing)
// the up axis as a point; world y grows northwards.
package com.google.android.libraries.navigation.internal.qp;

import com.google.android.libraries.geo.mapcore.api.model.MercatorPoint;
import com.google.android.libraries.geo.mapcore.api.model.r_2;

public final class b_2 {
    private static final double AXIS_LENGTH = 1 << 20;

    public final MercatorPoint i;
    public final float j;
    public final float k;
    public final float l;
    public final Anchor m;
    // The target as latitude/longitude (navB, for tilerender.c_2).
    public final com.google.android.libraries.geo.mapcore.api.model.q_2 h;

    b_2(MercatorPoint target, float zoom, float tilt, float bearing, Anchor anchor) {
        this.i = target;
        this.j = zoom;
        this.k = tilt;
        this.l = bearing;
        this.m = anchor;
        this.h = target.toLatLng();
    }

    // A new builder (navB, for tilerender.c_2).
    public static a_2 c() {
        return new a_2();
    }

    public static a_2 a(b_2 position) {
        return new a_2(position);
    }

    public static MercatorPoint a(float bearing) {
        double radians = Math.toRadians(bearing);
        return new MercatorPoint((int) Math.round(Math.sin(radians) * AXIS_LENGTH), (int) Math.round(Math.cos(radians) * AXIS_LENGTH), 0);
    }

    public r_2 a() {
        double radians = Math.toRadians(l);
        return new r_2((int) Math.round(Math.cos(radians) * AXIS_LENGTH), (int) Math.round(-Math.sin(radians) * AXIS_LENGTH), 0);
    }

    public r_2 b() {
        MercatorPoint up = a(l);
        return new r_2(up.x, up.y, 0);
    }

    /** Where the target sits on the screen, as fractions of its width (a) and height (b). */
    public static final class Anchor {
        public static final Anchor CENTER = new Anchor(0.5f, 0.5f);

        private final float x;
        private final float y;

        public Anchor(float x, float y) {
            this.x = x;
            this.y = y;
        }

        public float a() {
            return x;
        }

        public float b() {
            return y;
        }
    }
}
