package com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client;

import app.transport.CallOptions;

/** Call option keys of the Fleet Engine clients. */
public final class zzc {
  /** The fields of the response that a call asks for, e.g. "last_location,waypoints". */
  public static final CallOptions.Key<String> zza = CallOptions.Key.create("responseFieldMask");

  private zzc() {
  }
}
