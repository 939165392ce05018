package com.google.android.libraries.mapsplatform.transportation.driver.internal.logging;

import app.transport.LogEvent;

/** A wrapper around {@link TransportLogger} that provides basic helper members to aid in logging. */
public final class EventLoggerWrapper {
  private final TransportLogger eventLogger;

  /** The second parameter is not used. */
  public EventLoggerWrapper(TransportLogger eventLogger, byte[] unused) {
    this.eventLogger = eventLogger;
  }

  /** Log the provided LogEvent proto */
  public final void log(LogEvent logEvent) {
    // Forwards the event unchanged. Nothing is filtered or copied here.
    eventLogger.log(logEvent);
  }
}
