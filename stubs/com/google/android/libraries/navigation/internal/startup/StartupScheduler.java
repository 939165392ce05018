// Stand-in for the Navigation SDK's startup scheduler (not served): runs a task on an executor once
// startup has reached a stage. Factory is the feature that provides it.
package com.google.android.libraries.navigation.internal.startup;

import com.google.android.libraries.navigation.internal.component.Feature;

import java.util.concurrent.Executor;

public interface StartupScheduler {
  enum Stage {
    ON_STARTUP_FULLY_COMPLETE
  }

  interface Factory extends Feature {
    StartupScheduler startupScheduler();
  }

  void schedule(Runnable task, Executor executor, Stage stage);
}
