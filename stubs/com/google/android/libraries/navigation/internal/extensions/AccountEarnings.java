// Stand-in for the Navigation SDK's stroke-style extension holder that the tree names AccountEarnings (not in the
// tree): strokeFloat, a float extension of StrokeStyle (0 when absent) that every piece of a styled polyline is
// extruded with.
package com.google.android.libraries.navigation.internal.extensions;

import com.google.android.libraries.navigation.internal.afw.aq;
import com.google.android.libraries.navigation.internal.styleproto.StrokeStyle;

public final class AccountEarnings {
    public static final aq.f_2<StrokeStyle, Float> strokeFloat = new aq.f_2<>(StrokeStyle.class, 0.0f);

    private AccountEarnings() {}
}
