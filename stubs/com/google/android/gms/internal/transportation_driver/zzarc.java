package com.google.android.gms.internal.transportation_driver;

import app.transport.Metadata;
import app.transport.ea_2;

/**
 * Stand-in for gRPC's StatusRuntimeException under the Driver SDK's obfuscated name: a failed call's status
 * ({@code y0}) and trailing headers ({@code z0}, may be null).
 */
public class zzarc extends RuntimeException {
  public final Metadata y0;
  public final ea_2 z0;

  public zzarc(ea_2 trailers, Metadata status) {
    super(status.toString(), status.cause);
    this.y0 = status;
    this.z0 = trailers;
  }
}
