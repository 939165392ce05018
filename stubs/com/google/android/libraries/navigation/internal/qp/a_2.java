// Stand-in for the Navigation SDK's camera position builder a_2 (not in the tree): starts from a position (or the
// origin at zoom 0), takes a target (a(point)), zoom (c), tilt (d) and bearing (e), and builds the position (a()).
package com.google.android.libraries.navigation.internal.qp;

import com.google.android.libraries.geo.mapcore.api.model.MercatorPoint;

public final class a_2 {
    public MercatorPoint b = new MercatorPoint();
    public float c;
    public float d;
    public float e;
    public b_2.Anchor g = b_2.Anchor.CENTER;
    // The option that tilerender.c_2 sets (navB); nothing in the tree reads it back.
    public f_2 f = f_2.a;

    public a_2() {}

    a_2(b_2 position) {
        this.b = new MercatorPoint(position.i);
        this.c = position.j;
        this.d = position.k;
        this.e = position.l;
        this.g = position.m;
    }

    public a_2 a(MercatorPoint target) {
        this.b = new MercatorPoint(target);
        return this;
    }

    // The target from a latitude/longitude (navB, for tilerender.c_2).
    public a_2 a(com.google.android.libraries.geo.mapcore.api.model.q_2 target) {
        this.b = MercatorPoint.fromLatLng(target.a, target.b);
        return this;
    }

    public b_2 a() {
        return new b_2(new MercatorPoint(b), c, d, e, g);
    }
}
