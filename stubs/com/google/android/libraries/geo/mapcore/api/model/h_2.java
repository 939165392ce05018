// Stand-in for the map model's polyline decoder (Navigation SDK internal, not in the tree): reads the
// interleaved x,y coordinates that a point message or a polyline message holds.
package com.google.android.libraries.geo.mapcore.api.model;

import com.google.android.libraries.navigation.internal.aew.m_2;
import com.google.android.libraries.navigation.internal.ahd.fg_2;

public final class h_2 {
    public static int[] a(m_2 point) {
        return new int[] {point.a, point.b};
    }

    public static int[] a(fg_2.a_2 polyline) {
        return polyline.coordinates.clone();
    }
}
