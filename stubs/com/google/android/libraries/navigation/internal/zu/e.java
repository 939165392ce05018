// Stand-in for the Navigation SDK's task wrapper zu.e (not served): a(task) gives the task to post; the
// SDK wraps it for tracing, the stand-in runs it as it is.
package com.google.android.libraries.navigation.internal.zu;

public final class e {
    private e() {}

    public static Runnable a(Runnable task) {
        return task::run;
    }
}
