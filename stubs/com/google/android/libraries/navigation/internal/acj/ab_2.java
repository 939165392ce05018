// Stand-in for the Navigation SDK's executor helpers acj.ab_2 (not served): b(name) makes a scheduled
// executor with one daemon thread of that name.
package com.google.android.libraries.navigation.internal.acj;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ab_2 {
    private ab_2() {}

    public static ScheduledExecutorService b(String name) {
        return Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        });
    }
}
