// Stand-in for the Navigation SDK internal clock (not served): a() the wall-clock time, b() the time since
// boot, both in milliseconds. SYSTEM reads the device clocks.
package com.google.android.libraries.navigation.internal.nt;

import android.os.SystemClock;

public interface e {
    long a();

    long b();

    e SYSTEM = new e() {
        @Override
        public long a() {
            return System.currentTimeMillis();
        }

        @Override
        public long b() {
            return SystemClock.elapsedRealtime();
        }
    };
}
