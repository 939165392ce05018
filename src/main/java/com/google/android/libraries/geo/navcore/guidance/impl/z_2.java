package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.afw.aw;

final class z_2 implements aw {
    public static final aw a = new z_2();

    // True when the number maps to a known failure reason.
    @Override
    public final boolean a(int number) {
        return (number != 0 ? number != 1 ? number != 2 ? null : x_2.a_2.OFFLINE_FAILURE : x_2.a_2.NETWORK_FAILURE
                : x_2.a_2.OTHER_FAILURE) != null;
    }

    private z_2() {}
}
