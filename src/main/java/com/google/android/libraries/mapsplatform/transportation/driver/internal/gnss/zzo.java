package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Adds the host app lifecycle observer to the process lifecycle and passes
 * the logging service to it.
 */
public final class zzo implements Runnable {

  public final HostAppLifecycleObserver zza;
  public final GnssLoggingService zzb;

  public zzo(HostAppLifecycleObserver observer,
                            GnssLoggingService service) {
    this.zza = observer;
    this.zzb = service;
  }

  @Override
  public void run() {
    ProcessLifecycleOwner.get().getLifecycle().addObserver(zza);
    zza.setListener(zzb);
  }
}
