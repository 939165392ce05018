// Stand-in for the Navigation SDK's latitude/longitude bounds t_2 (not served): the south-west (a) and
// north-east (b) corners.
package com.google.android.libraries.geo.mapcore.api.model;

public class t_2 {
    public final q_2 a;
    public final q_2 b;

    public t_2(q_2 southWest, q_2 northEast) {
        this.a = southWest;
        this.b = northEast;
    }
}
