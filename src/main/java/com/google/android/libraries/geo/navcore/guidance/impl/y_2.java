/*
 * Validator for reroute numbers, shared through the single instance a: it accepts 0, 1, 3 and 4,
 * so 2 or 5 returns false.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.afw.aw;

final class y_2 implements aw {
    public static final aw a = new y_2();

    // True when the number maps to a known reroute reason.
    @Override
    public final boolean a(int number) {
        return (number != 0
                ? number != 1 ? number != 3 ? number != 4 ? null : v_2.a_2.REQUERY_FAILED : v_2.a_2.NEW_ROUTE_REQUESTED
                : v_2.a_2.OFF_ROUTE : v_2.a_2.UNKNOWN) != null;
    }

    private y_2() {}
}
