// Stand-in for the Navigation SDK's stroke-style extensions (not in the tree): the geometry of a stroke's start and
// end pieces, protobuf-lite extensions of StrokeStyle.
package com.google.android.libraries.navigation.internal.roadmodel;

import com.google.android.libraries.navigation.internal.afw.aq;
import com.google.android.libraries.navigation.internal.afw.o_2;
import com.google.android.libraries.navigation.internal.styleproto.StrokeStyle;

public final class StyleAttributes {
    public static final aq.f_2<StrokeStyle, o_2> startGeometry = new aq.f_2<>(StrokeStyle.class, null);
    public static final aq.f_2<StrokeStyle, o_2> endGeometry = new aq.f_2<>(StrokeStyle.class, null);

    private StyleAttributes() {}
}
