// Stand-in for the Navigation SDK's repackaged thread check (not served): a(thread) tells whether the
// thread is the main (UI) thread.
package com.google.android.libraries.navigation.internal.ym;

import android.os.Looper;

public final class d_2 {
    private d_2() {
    }

    public static boolean a(Thread thread) {
        return Looper.getMainLooper() != null && Looper.getMainLooper().getThread() == thread;
    }
}
