package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.LocationManager;

import provider.FusedLocationProvider;

import java.util.List;

import app.transport.FieldMask;

import location.AccountDriver;
import location.LocationConfig;

public final class zzq {

  private final zzn zza;
  private final zzd zzc;
  private final zzv zzb;

  public zzq(
      LocationManager locationManager, zzn config, AccountDriver locationProvider) {
    this.zza = config;
    this.zzc = new zzd();
    zza fieldMaskBuilder = new zza();
    fieldMaskBuilder.zzh(false);
    fieldMaskBuilder.zza(false);
    fieldMaskBuilder.zzb(false);
    fieldMaskBuilder.zzc(false);
    fieldMaskBuilder.zzd(false);
    fieldMaskBuilder.zze(false);
    fieldMaskBuilder.zzf(false);
    fieldMaskBuilder.zzg(false);
    fieldMaskBuilder.zzi(false);
    fieldMaskBuilder.zzj(false);
    FieldMask columnMask = config.zze();
    List<String> columnList = columnMask.getPaths();
    if (columnList.contains("status_recorded_time")) {
      fieldMaskBuilder.zzh(true);
    }
    if (columnList.contains("azimuth_degrees")) {
      fieldMaskBuilder.zza(true);
    }
    if (columnList.contains("")) {
      fieldMaskBuilder.zzb(true);
    }
    if (columnList.contains("carrier_frequency_hz")) {
      fieldMaskBuilder.zzc(true);
    }
    if (columnList.contains("")) {
      fieldMaskBuilder.zzd(true);
    }
    if (columnList.contains("constellation_type")) {
      fieldMaskBuilder.zze(true);
    }
    if (columnList.contains("elevation_degrees")) {
      fieldMaskBuilder.zzf(true);
    }
    if (columnList.contains("satellite_count")) {
      fieldMaskBuilder.zzg(true);
    }
    if (columnList.contains("svid")) {
      fieldMaskBuilder.zzi(true);
    }
    if (columnList.contains("used_in_fix")) {
      fieldMaskBuilder.zzj(true);
    }
    zzt fieldMask = fieldMaskBuilder.zzk();

    zzk satelliteSampler = new zzk(locationManager, zzc, fieldMask);
    zzf locationWriter = new zzf(locationProvider, config, zzc);
    this.zzb = new zzv(satelliteSampler, locationWriter);
  }

  /**
   * Creates an instance and binds it to a GnssLoggingService. Returns null
   * when {@code GnssLoggingService.zzg(context)} is false.
   */
  public static zzq zzc(
      Context context, zzn config, HostAppLifecycleObserver observer) {
    if (!GnssLoggingService.zzg(context)) {
      return null;
    }
    LocationManager locationManager =
        (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    // The value is read but not used.
    int unusedState = LocationConfig.STATE;
    zzq controller =
        new zzq(locationManager, config,
            new FusedLocationProvider(context));
    Intent serviceIntent = new Intent(context, GnssLoggingService.class);
    ServiceConnection serviceConnection = new zzp(controller, observer);
    context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    return controller;
  }

  public final zzg zza() {
    return zzc;
  }

  public final zzn zzb() {
    return zza;
  }

  public final zzv zzd() {
    return zzb;
  }
}
