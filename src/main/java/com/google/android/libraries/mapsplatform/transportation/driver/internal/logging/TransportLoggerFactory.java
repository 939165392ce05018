package com.google.android.libraries.mapsplatform.transportation.driver.internal.logging;

import android.app.Application;

import app.transport.ApplicationProvider;
import app.transport.ContextSupplier;
import app.transport.TypedSource;

/**
 * Factory that encapsulates all the logic of creating a correct {@link TransportLogger}.
 *
 * <p>Provides access to {@link TransportLogger} instances, to be used for low-level logging of
 * events.
 */
public final class TransportLoggerFactory implements TypedSource {

  private final ContextSupplier applicationProvider;

  @Override
  public final TransportLogger get() {
    // The supplier must be an ApplicationProvider. Passing the application rather than an Activity
    // keeps the logger from holding an Activity. Each call creates a new logger.
    Application application = ((ApplicationProvider) applicationProvider).get();
    TransportLogger transportLogger = new TransportLogger(application);
    return transportLogger;
  }

  public TransportLoggerFactory(ContextSupplier applicationProvider) {
    this.applicationProvider = applicationProvider;
  }
}
