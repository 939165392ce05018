/*
 * Callable that GuidanceExecutor submits to its executor. On the worker thread it casts the stored
 * argument according to mode and calls the matching evaluate overload on its owner.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.cu.bo;

import java.util.concurrent.Callable;

public final class GuidanceTask implements Callable {
    // 0 evaluates a bo argument; any other value evaluates an ej.j_2 argument.
    public final int mode;
    /**
     * Assigned only in the constructor and read in call.
     */
    private GuidanceExecutor owner;
    private Object argument;

    public GuidanceTask(final GuidanceExecutor executor,
                        Object arg,
                        int i) {
        mode = i;
        owner = executor;
        argument = arg;
    }

    @Override
    public final Object call() throws Exception {
        // The mode and the argument type must agree. With mode 0 and an ej.j_2 argument, or any
        // other mode and a bo argument, the cast throws ClassCastException, which the future then
        // reports.
        switch (mode) {
            case 0:
                return owner.evaluate((bo) argument);
            default:
                return owner.evaluate((com.google.android.libraries.navigation.internal.ej.j_2) argument);
        }
    }
}
