/*
 * Holds a route, an s_2 value and a flag, and when a() gets a listener that is a t_2, passes all
 * three to its a method in that order; other d_2 listeners are skipped.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.aab.bk_2;
import com.google.android.libraries.navigation.internal.te.d_2;
import com.google.android.libraries.navigation.internal.te.s_2;
import com.google.android.libraries.navigation.internal.te.t_2;

public final class n implements bk_2 {
    private com.google.android.libraries.navigation.internal.uz.l_2 a;
    private s_2 b;
    private boolean c;

    /**
     * A listener that is not a d_2 makes the cast throw ClassCastException.
     */
    @Override
    public final void a(Object listener) {
        com.google.android.libraries.navigation.internal.uz.l_2 route = this.a;
        s_2 routeInfo = this.b;
        boolean flag = this.c;
        d_2 navListener = (d_2) listener;
        int unusedNavApi = NavApiImpl.a;
        if (navListener instanceof t_2) {
            ((t_2) navListener).a(route, routeInfo, flag);
        }
    }

    public n(com.google.android.libraries.navigation.internal.uz.l_2 route, s_2 routeInfo, boolean flag) {
        this.a = route;
        this.b = routeInfo;
        this.c = flag;
    }
}
