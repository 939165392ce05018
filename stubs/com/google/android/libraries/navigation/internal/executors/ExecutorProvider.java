// Stand-in for the Navigation SDK's executor feature ExecutorProvider (not served): provides the
// background executor.
package com.google.android.libraries.navigation.internal.executors;

import com.google.android.libraries.navigation.internal.component.Feature;

import java.util.concurrent.Executor;

public interface ExecutorProvider extends Feature {
  Executor executor();
}
