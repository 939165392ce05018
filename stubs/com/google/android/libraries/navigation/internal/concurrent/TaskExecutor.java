// Stand-in for the Navigation SDK internal task executor (not served): an executor of the SDK's background
// tasks.
package com.google.android.libraries.navigation.internal.concurrent;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
