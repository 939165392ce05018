package com.google.android.libraries.mapsplatform.transportation.driver.internal.logging;

import app.transport.ContextSupplier;
import app.transport.TypedSource;

/**
 * Factory that creates {@link EventLoggerWrapper} instances, to be used for low-level logging of
 * log events.
 */
public final class EventLoggerFactory implements TypedSource {

  private final ContextSupplier loggerProvider;

  @Override
  public final EventLoggerWrapper get() {
    // The supplier must be a TransportLoggerFactory, or this cast throws ClassCastException. Every
    // call builds a new wrapper and transport logger.
    TransportLogger transportLogger = ((TransportLoggerFactory) loggerProvider).get();
    EventLoggerWrapper eventLoggerWrapper = new EventLoggerWrapper(transportLogger, null);
    return eventLoggerWrapper;
  }

  public EventLoggerFactory(ContextSupplier loggerProvider) {
    this.loggerProvider = loggerProvider;
  }
}
