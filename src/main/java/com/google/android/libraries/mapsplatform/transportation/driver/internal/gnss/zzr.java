package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import android.os.Binder;

/**
 * Binder for local service IPC.
 *
 * <p>Provides typed access to the GnssLoggingService instance.</p>
 */
final class zzr extends Binder {
  public final GnssLoggingService zza;

  public zzr(GnssLoggingService service) {
    this.zza = service;
  }
}
