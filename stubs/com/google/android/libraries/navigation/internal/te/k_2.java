// Stand-in for the Navigation SDK's snapping state te.k_2 (not served): the road-snapping mode a() (off,
// cruising or guiding), its snapshot b() with the guidance or cruising state it came with, c() whether
// snapping is on, d() turns it off, a(cruising)/a(guidance) switch it on; listeners (e) added with
// a(listener, executor) hear of mode changes (a_2) and of new snapshots (c_2). The defaults are a state
// that stays off (the session factory's test hands one in); guidance.impl.r_2 is the state that changes.
package com.google.android.libraries.navigation.internal.te;

import java.util.Objects;

public interface k_2 {
    default b_2 a() { return b_2.OFF; }
    default void a(e listener) { }
    default void a(e listener, java.util.concurrent.Executor executor) { }
    default void a(com.google.android.libraries.navigation.internal.uz.e cruising) { }
    default void a(com.google.android.libraries.navigation.internal.uz.g_2 guidance) { }
    default d_2 b() { return d_2.a(b_2.OFF, null, null); }
    default boolean c() { return false; }
    default void d() { }

    interface e {
    }

    interface a_2 extends e {
        default void a(b_2 oldState, b_2 newState) { }
        default void a(n routeStatus) { }
        default void a(com.google.android.libraries.navigation.internal.uz.l_2 snappedLocation, s_2 locationUpdate, boolean snapped) { }
    }

    enum b_2 {
        OFF,
        CRUISING,
        GUIDING
    }

    interface c_2 extends e {
        void a(d_2 snapshot);
    }

    final class d_2 {
        public final b_2 state;
        public final com.google.android.libraries.navigation.internal.uz.g_2 guidance;
        public final com.google.android.libraries.navigation.internal.uz.e cruising;

        private d_2(b_2 state, com.google.android.libraries.navigation.internal.uz.g_2 guidance,
                com.google.android.libraries.navigation.internal.uz.e cruising) {
            this.state = state;
            this.guidance = guidance;
            this.cruising = cruising;
        }

        public static d_2 a(b_2 state, com.google.android.libraries.navigation.internal.uz.g_2 guidance,
                com.google.android.libraries.navigation.internal.uz.e cruising) {
            return new d_2(state, guidance, cruising);
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof d_2))
                return false;
            d_2 snapshot = (d_2) other;
            return state == snapshot.state && Objects.equals(guidance, snapshot.guidance)
                    && Objects.equals(cruising, snapshot.cruising);
        }

        @Override
        public int hashCode() {
            return Objects.hash(state, guidance, cruising);
        }
    }
}
