package com.google.android.libraries.mapsplatform.transportation.driver.internal.logging;

import android.content.Context;

import datatransport.Encoding;
import datatransport.PayloadEvent;
import datatransport.Priority;
import datatransport.Transformer;
import datatransport.Transport;

import destination.LogDestination;

import runtime.TransportRuntime;

import app.transport.LogEvent;
import app.transport.ProtoSerializer;

/** Sends log events through the transport library. */
public final class TransportLogger {
  private final Transport transport;

  /**
   * The runtime is initialized before getInstance is called, and that order is required. Events go
   * out under CABRIO_DRIVER with proto encoding, turned into bytes by ProtoSerializer.
   */
  public TransportLogger(Context context) {
    // Initialize the transport
    TransportRuntime.initialize(context);
    // Create the transport instance
    transport =
        TransportRuntime.getInstance()
            .newFactory(LogDestination.INSTANCE)
            .getTransport(
                "CABRIO_DRIVER",
                new Encoding("proto"),
                (Transformer<LogEvent, byte[]>) ProtoSerializer::toByteArray);
  }

  /**
   * Sends the given event through the transport with default priority.
   *
   * @param logEvent The LogEvent proto to log.
   */
  public final void log(LogEvent logEvent) {
    transport.send(new PayloadEvent<>(logEvent, Priority.DEFAULT));
  }
}
