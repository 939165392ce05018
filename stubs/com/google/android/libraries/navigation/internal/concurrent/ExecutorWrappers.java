// Stand-in for the Navigation SDK internal executor wrappers (not served): wrap() hands each task to the
// executor it wraps.
package com.google.android.libraries.navigation.internal.concurrent;

import java.util.concurrent.Executor;

public final class ExecutorWrappers {
    private ExecutorWrappers() {
    }

    public static Executor wrap(Executor executor) {
        return executor::execute;
    }
}
