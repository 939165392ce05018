// Stand-in for the Maps SDK's thread checker (not served): check() throws unless it is called on the thread
// of the looper the checker was made for (the main thread for map objects).
package com.google.android.libraries.navigation.internal.util;

import android.os.Looper;

public final class ThreadChecker {
    private final Looper looper;

    public ThreadChecker(Looper looper) {
        this.looper = looper;
    }

    public void check() {
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("Not on the thread of " + looper);
        }
    }
}
