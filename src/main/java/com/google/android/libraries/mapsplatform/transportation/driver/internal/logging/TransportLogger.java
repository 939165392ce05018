package com.google.android.libraries.mapsplatform.transportation.driver.internal.logging;

import android.content.Context;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;

import app.transport.LogEvent;

/** Sends log events through the transport library. */
public final class TransportLogger {
  private final Transport<LogEvent> transport;

  /**
   * The runtime is initialized before getInstance is called, and that order is required. Events go
   * out under CABRIO_DRIVER with proto encoding, turned into bytes by LogEvent.toByteArray.
   */
  public TransportLogger(Context context) {
    // Initialize the transport
    TransportRuntime.initialize(context);
    // Create the transport instance
    transport =
        TransportRuntime.getInstance()
            .newFactory(CCTDestination.INSTANCE)
            .getTransport(
                "CABRIO_DRIVER",
                LogEvent.class,
                Encoding.of("proto"),
                (Transformer<LogEvent, byte[]>) LogEvent::toByteArray);
  }

  /**
   * Sends the given event through the transport with default priority.
   *
   * @param logEvent The LogEvent proto to log.
   */
  public final void log(LogEvent logEvent) {
    transport.send(Event.ofData(logEvent));
  }
}
