// Stand-in for the Navigation SDK's visible region bh_2 (not served): the corners of the part of the
// map on screen, near left (a), near right (b), far left (c) and far right (d), and the bounds that
// hold them (e).
package com.google.android.libraries.geo.mapcore.api.model;

public class bh_2 {
    public final q_2 a;
    public final q_2 b;
    public final q_2 c;
    public final q_2 d;
    public final t_2 e;

    public bh_2(q_2 nearLeft, q_2 nearRight, q_2 farLeft, q_2 farRight, t_2 bounds) {
        this.a = nearLeft;
        this.b = nearRight;
        this.c = farLeft;
        this.d = farRight;
        this.e = bounds;
    }
}
