/*
 * Delivers a route to one listener in one of two ways chosen by c: kind 0 calls r_2.a(route, flag)
 * on listeners of that type, and any other kind calls te.b_2.a(route) without the flag.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.aab.bk_2;
import com.google.android.libraries.navigation.internal.te.d_2;

public final class m_2 implements bk_2 {
    /**
     * Fixed at construction; only 0 is special-cased, so every other value behaves the same.
     */
    public final int c;
    private com.google.android.libraries.navigation.internal.uz.l_2 a;
    private boolean b;

    public m_2(com.google.android.libraries.navigation.internal.uz.l_2 route, boolean flag, int kind) {
        c = kind;
        a = route;
        b = flag;
    }

    /**
     * The listener must be a d_2 or the cast throws ClassCastException; listeners of other
     * subtypes are skipped.
     */
    @Override
    public final void a(Object listener) {
        switch (c) {
            case 0:
                {
                    com.google.android.libraries.navigation.internal.uz.l_2 route = this.a;
                    boolean flag = this.b;
                    d_2 navListener = (d_2) listener;
                    int unusedNavApi = NavApiImpl.a;
                    if (navListener instanceof com.google.android.libraries.navigation.internal.te.r_2) {
                        ((com.google.android.libraries.navigation.internal.te.r_2) navListener).a(route, flag);
                    }
                    return;
                }
            default:
                {
                    com.google.android.libraries.navigation.internal.uz.l_2 route = this.a;
                    d_2 navListener = (d_2) listener;
                    int unusedNavApi = NavApiImpl.a;
                    if (navListener instanceof com.google.android.libraries.navigation.internal.te.b_2) {
                        ((com.google.android.libraries.navigation.internal.te.b_2) navListener).a(route);
                    }
                    return;
                }
        }
    }
}
