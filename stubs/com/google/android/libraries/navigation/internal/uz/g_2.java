// Stand-in for the Navigation SDK internal class g_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.uz;

public class g_2 {
    public static boolean d;
    public static boolean e;
    public static boolean f;
    public static boolean g;
    public static Route i;
    public g_2(Object... args) {}
    public boolean d(Object... args) { return false; }
    public boolean e(Object... args) { return false; }
    public <T> T f(Object... args) { return null; }

    /** The route state that the guidance state holds: c() gives its current leg. */
    public static class Route {
        private final Leg current;

        public Route(Leg current) {
            this.current = current;
        }

        public Leg c() {
            return current;
        }
    }

    /** A leg of the route: its options a and its next stop b (null when there is none). */
    public static class Leg {
        public final Options a;
        public final Object b;

        public Leg(Options a, Object b) {
            this.a = a;
            this.b = b;
        }
    }

    /** The options of a leg; g tells whether the leg asks for its own guidance message. */
    public static class Options {
        public final boolean g;

        public Options(boolean g) {
            this.g = g;
        }
    }
}
