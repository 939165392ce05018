// Stand-in for the Navigation SDK's resource initializer (not served): schedules the resource store's
// initialization work with WorkManager, once (unique work, kept if already queued).
package com.google.android.libraries.navigation.internal.diskcache;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.WorkManager;

import com.google.android.libraries.navigation.internal.work.WorkConfig;

import java.util.concurrent.Future;

public final class ResourceInitializer {
  private final WorkManager workManager;
  private final WorkConfig workConfig;

  public ResourceInitializer(WorkManager workManager, WorkConfig workConfig) {
    this.workManager = workManager;
    this.workConfig = workConfig;
  }

  /** Queues the work; the future completes once WorkManager has taken it. */
  public Future<Operation.State.SUCCESS> schedule() {
    return workManager.enqueueUniqueWork(workConfig.uniqueWorkName, ExistingWorkPolicy.KEEP,
        new OneTimeWorkRequest.Builder(workConfig.workerClass).build()).getResult();
  }
}
