// Stand-in for the Navigation SDK's thread dispatchers kn.bh_2 (not served). In the stand-in the
// location dispatcher is the main thread: a(true) checks that the caller runs on it, a(false) that it
// does not; execute runs a task on it (at once when already there).
package com.google.android.libraries.navigation.internal.kn;

import android.os.Handler;
import android.os.Looper;

public enum bh_2 {
    LOCATION_DISPATCHER;

    public void a(boolean onThread) {
        if ((Looper.myLooper() == Looper.getMainLooper()) != onThread) {
            throw new IllegalStateException(onThread ? "Not on " + name() : "On " + name());
        }
    }

    public void execute(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
