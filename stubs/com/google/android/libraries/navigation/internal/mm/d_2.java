// Stand-in for the Navigation SDK internal class d_2 (not served): only the members its callers use.
package com.google.android.libraries.navigation.internal.mm;

public class d_2 {
    public d_2(Object... args) {}
    public static <T> T a(Object... args) { return null; }
    private final java.util.Map<Object, Object> settings = new java.util.HashMap<>();

    /** The renderer's settings: a(key, value) sets one, a(key) gives the timer kept under a key. */
    public synchronized void a(com.google.android.libraries.navigation.internal.mo.o_2 key, boolean value) {
        settings.put(key, value);
    }

    public synchronized com.google.android.libraries.navigation.internal.mo.t_2.b_2 a(com.google.android.libraries.navigation.internal.mo.o_2 key) {
        return (com.google.android.libraries.navigation.internal.mo.t_2.b_2) settings.computeIfAbsent(key, k -> new com.google.android.libraries.navigation.internal.mo.t_2.b_2());
    }

    private final java.util.Map<com.google.android.libraries.navigation.internal.mo.aa_2, com.google.android.libraries.navigation.internal.ml.as> metrics = new java.util.HashMap<>();

    /** The long-valued metric kept under a metric key. */
    public synchronized com.google.android.libraries.navigation.internal.ml.as a(com.google.android.libraries.navigation.internal.mo.aa_2 key) {
        return metrics.computeIfAbsent(key, k -> new com.google.android.libraries.navigation.internal.ml.as());
    }

    /** The metrics component: a() gives the metrics it holds. */
    public static class c_2 {
        private final d_2 metrics = new d_2();

        public d_2 a() {
            return metrics;
        }
    }
}
