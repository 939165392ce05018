package com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client;

import java.util.List;

import app.transport.FieldMask;

/** Client of one vehicle's Fleet Engine resource, as the vehicle reporters use it. */
public interface zzd {
  /** Fetches the vehicle. */
  Object zza();

  /** Sends the vehicle's state: the fields that the mask names; waits at most the timeout. */
  Object zzb(Object vehicle, FieldMask updateMask, long rpcTimeoutMs);

  Object zzc(List list);

  /** Releases what the client holds. */
  void cleanUp();
}
