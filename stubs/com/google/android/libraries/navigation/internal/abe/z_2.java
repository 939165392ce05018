// Stand-in for the Navigation SDK's repackaged DirectExecutor (not served): runs each task at once on the
// calling thread.
package com.google.android.libraries.navigation.internal.abe;

import java.util.concurrent.Executor;

public enum z_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
