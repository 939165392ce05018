// Stand-in for the Navigation SDK's work configuration (not served): the unique name and the worker of
// the resource store's initialization work. Factory is the feature that provides it.
package com.google.android.libraries.navigation.internal.work;

import androidx.work.ListenableWorker;

import com.google.android.libraries.navigation.internal.component.Feature;

public final class WorkConfig {
  public interface Factory extends Feature {
    WorkConfig workConfig();
  }

  public final String uniqueWorkName;
  public final Class<? extends ListenableWorker> workerClass;

  public WorkConfig(String uniqueWorkName, Class<? extends ListenableWorker> workerClass) {
    this.uniqueWorkName = uniqueWorkName;
    this.workerClass = workerClass;
  }
}
