// Stand-in for the Navigation SDK internal type TaskScheduler (not served): the scheduler of the resource store's tasks, which
// ResourceModuleFactory hands to the ResourceManager it builds; no member of it is called.
package com.google.android.libraries.navigation.internal.scheduling;

public interface TaskScheduler {
}
