package com.google.android.libraries.mapsplatform.transportation.driver.api.base;

import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;

/** Receives the {@link Logger} once a {@link DriverApi} is created. */
public interface LoggerConsumer {
  /**
   * DriverApi's constructor calls this once per pending consumer, on its own thread.
   */
  void accept(Logger logger);
}
