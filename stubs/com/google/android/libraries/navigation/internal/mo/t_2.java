// Stand-in for the Navigation SDK's metric kinds mo.t_2 (not in the tree): b_2 is a timer, started (b), stopped (c)
// and recorded (a), which keeps the recorded durations.
package com.google.android.libraries.navigation.internal.mo;

import java.util.ArrayList;
import java.util.List;

public final class t_2 {
    private t_2() {}

    public static final class b_2 {
        public final List<Long> durations = new ArrayList<>();
        private long start;
        private long stop;

        public void b() {
            start = System.nanoTime();
        }

        public void c() {
            stop = System.nanoTime();
        }

        public void a() {
            durations.add(stop - start);
        }
    }
}
