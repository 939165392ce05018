/*
 * Turns lifecycle callbacks into logger events: onResume reports the app as foreground and onPause
 * as background, while create, start, stop and destroy do nothing. The logger is supplied once at
 * construction and used for every later callback.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.logging;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** A lifecycle observer for the driver app. */
public class DriverAppLifecycleObserver implements DefaultLifecycleObserver {

  private final Logger logger;

  @Override
  public final void onStart(LifecycleOwner owner) {}

  @Override
  public final void onPause(LifecycleOwner owner) {
    logger.logApplicationStateBackground();
  }

  @Override
  public final void onResume(LifecycleOwner owner) {
    logger.logApplicationStateForeground();
  }

  @Override
  public final void onCreate(LifecycleOwner owner) {}

  @Override
  public final void onStop(LifecycleOwner owner) {}

  @Override
  public final void onDestroy(LifecycleOwner owner) {}

  public DriverAppLifecycleObserver(Logger logger) {
    this.logger = logger;
  }
}
