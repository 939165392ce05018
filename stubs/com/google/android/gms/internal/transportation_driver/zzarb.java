package com.google.android.gms.internal.transportation_driver;

import app.transport.Metadata;

/**
 * Stand-in for gRPC's StatusException under the Driver SDK's obfuscated name: the checked form of a failed call's
 * status ({@code y0}).
 */
public class zzarb extends Exception {
  public final Metadata y0;

  public zzarb(Metadata status) {
    super(status.toString(), status.cause);
    this.y0 = status;
  }
}
