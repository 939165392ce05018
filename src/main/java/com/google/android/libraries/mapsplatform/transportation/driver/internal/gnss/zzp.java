package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

/**
 * ServiceConnection that passes the controller to the bound
 * GnssLoggingService and registers the HostAppLifecycleObserver on the
 * main thread.
 */
final class zzp implements ServiceConnection {

  public final zzq zza;
  public final HostAppLifecycleObserver zzb;

  public zzp(zzq controller,
                        HostAppLifecycleObserver observer) {
    this.zza = controller;
    this.zzb = observer;
  }

  @Override
  public void onServiceConnected(ComponentName componentName, IBinder service) {
    zzr binder = (zzr) service;
    GnssLoggingService gnssService = binder.zza;

    gnssService.applyLoggingConfig(this.zza);
    gnssService.applyListener(this.zza);
    gnssService.stopLogging();

    // Register lifecycle observer on main thread
    Handler mainHandler = new Handler(Looper.getMainLooper());
    mainHandler.post(new zzo(zzb, gnssService));
  }

  @Override
  public void onServiceDisconnected(ComponentName componentName) {
  }
}
