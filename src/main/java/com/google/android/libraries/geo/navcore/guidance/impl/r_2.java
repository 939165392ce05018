/*
 * Tracks the current state and a snapshot of that state plus guidance or cruising data, and
 * notifies registered k_2.e listeners when either changes. d(), a(cruising) and a(guidance) don't
 * change fields themselves. Each posts the three-argument a() to the executor given at
 * construction, with the unused data slot set to null. That method first posts an l_2 of kind 3
 * carrying the old and new state when the state differs. It then rebuilds the snapshot and posts
 * an ag_2 only if it isn't equal to the stored one.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.geo.mapcore.api.model.ag_2;
import com.google.android.libraries.navigation.internal.te.k_2;

import java.util.concurrent.Executor;

public final class r_2 implements j_2, k_2 {
    private volatile k_2.b_2 a;
    /**
     * This initializer also sets a to OFF, so a and b both describe OFF before the constructor
     * body runs.
     */
    private volatile k_2.d_2 b = k_2.d_2.a(a = k_2.b_2.OFF, null, null);
    private final com.google.android.libraries.navigation.internal.wl.b_2<k_2.e> d = new com.google.android.libraries.navigation.internal.wl.b_2<>();
    private final Executor c;

    public r_2(Executor executor) {
        this.c = executor;
    }

    @Override
    public final k_2.b_2 a() {
        return a;
    }

    @Override
    public final k_2.d_2 b() {
        return b;
    }

    @Override
    public final void d() {
        k_2.b_2 offState = k_2.b_2.OFF;
        c.execute(() -> a(offState, null, null));
    }

    @Override
    public final void a(k_2.e listener, Executor executor) {
        d.a(listener, executor, false);
    }

    public final void a(k_2.b_2 state, com.google.android.libraries.navigation.internal.uz.g_2 guidance,
            com.google.android.libraries.navigation.internal.uz.e cruising) {
        if (state != this.a) {
            k_2.b_2 oldState = this.a;
            this.a = state;
            d.a(new l_2(3, oldState, state));
        }
        k_2.d_2 snapshot = k_2.d_2.a(state, guidance, cruising);
        if (!b.equals(snapshot)) {
            b = snapshot;
            d.a(new ag_2(snapshot, 2));
        }
    }

    @Override
    public final void a(com.google.android.libraries.navigation.internal.uz.e cruising) {
        k_2.b_2 cruisingState = k_2.b_2.CRUISING;
        c.execute(() -> a(cruisingState, null, cruising));
    }

    @Override
    public final void a(com.google.android.libraries.navigation.internal.uz.g_2 guidance) {
        k_2.b_2 guidingState = k_2.b_2.GUIDING;
        c.execute(() -> a(guidingState, guidance, null));
    }

    @Override
    public final void a(k_2.e listener) {
        d.a(listener);
    }

    @Override
    public final boolean c() {
        return com.google.android.libraries.navigation.internal.te.j_2.a(this);
    }
}
