/*
 * A Runnable that adds its DriverAppLifecycleObserver to the ProcessLifecycleOwner lifecycle when
 * run. DriverApi posts it to a main-looper Handler because lifecycle observers are added on the
 * main thread.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.base;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.DriverAppLifecycleObserver;

/** Registers a {@link DriverAppLifecycleObserver} with the process lifecycle. */
public final class ObserverRegistrar implements Runnable {
  public final DriverAppLifecycleObserver observer;

  @Override
  public final void run() {
    ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
  }

  public ObserverRegistrar(DriverAppLifecycleObserver observer) {
    this.observer = observer;
  }
}
