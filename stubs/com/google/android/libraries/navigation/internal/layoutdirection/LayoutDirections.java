// Stand-in for the Navigation SDK's layout-direction helper (not served): isRtl(view) tells whether the
// view is laid out right to left.
package com.google.android.libraries.navigation.internal.layoutdirection;

import android.view.View;

public final class LayoutDirections {
    private LayoutDirections() {}

    public static boolean isRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
