/*
 * Sets up GNSS logging from a zzn config. The constructor turns the config's field-mask paths into
 * a StatusFieldMask. It then builds a satellite status monitor and a fused-location logger that
 * share one GnssSnapshotHolder, and pairs them in a zzv that starts and stops them together. zzc
 * checks location permission, creates the controller and binds GnssLoggingService, whose
 * connection later receives the controller. The getters expose the holder as a GnssSnapshotSource,
 * the config and the zzv.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.LocationManager;

import java.util.List;

import app.transport.FieldMask;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

public final class zzq {

  private final zzn zza;
  private final GnssSnapshotHolder zzc;
  private final zzv zzb;

  public zzq(
      LocationManager locationManager, zzn config, FusedLocationProviderClient locationProvider) {
    this.zza = config;
    this.zzc = new GnssSnapshotHolder();
    GnssStatusFieldMaskBuilder fieldMaskBuilder = new GnssStatusFieldMaskBuilder();
    // All ten flags start false, so any column whose path is absent from the config stays off.
    fieldMaskBuilder.setStatusRecordedTime(false);
    fieldMaskBuilder.setAzimuth(false);
    fieldMaskBuilder.setBasebandCn0DbHz(false);
    fieldMaskBuilder.setCarrierFrequency(false);
    fieldMaskBuilder.setCn0DbHz(false);
    fieldMaskBuilder.setConstellationType(false);
    fieldMaskBuilder.setElevation(false);
    fieldMaskBuilder.setSatelliteCount(false);
    fieldMaskBuilder.setSvid(false);
    fieldMaskBuilder.setUsedInFix(false);
    // When no mask was set, zze() supplies the default FieldMask rather than null, so getPaths()
    // can be called directly.
    FieldMask columnMask = config.zze();
    List<String> columnList = columnMask.getPaths();
    // Each check is independent: with paths svid and used_in_fix, only setSvid and setUsedInFix
    // become true and the other eight stay false, and repeated paths change nothing.
    if (columnList.contains("status_recorded_time")) {
      fieldMaskBuilder.setStatusRecordedTime(true);
    }
    if (columnList.contains("azimuth_degrees")) {
      fieldMaskBuilder.setAzimuth(true);
    }
    if (columnList.contains("")) {
      fieldMaskBuilder.setBasebandCn0DbHz(true);
    }
    if (columnList.contains("carrier_frequency_hz")) {
      fieldMaskBuilder.setCarrierFrequency(true);
    }
    if (columnList.contains("")) {
      fieldMaskBuilder.setCn0DbHz(true);
    }
    if (columnList.contains("constellation_type")) {
      fieldMaskBuilder.setConstellationType(true);
    }
    if (columnList.contains("elevation_degrees")) {
      fieldMaskBuilder.setElevation(true);
    }
    if (columnList.contains("satellite_count")) {
      fieldMaskBuilder.setSatelliteCount(true);
    }
    if (columnList.contains("svid")) {
      fieldMaskBuilder.setSvid(true);
    }
    if (columnList.contains("used_in_fix")) {
      fieldMaskBuilder.setUsedInFix(true);
    }
    StatusFieldMask fieldMask = fieldMaskBuilder.build();

    // The monitor and the logger both receive the same holder zzc, which zza() also returns.
    GnssStatusMonitor satelliteSampler = new GnssStatusMonitor(locationManager, zzc, fieldMask);
    FusedLocationLogger locationWriter = new FusedLocationLogger(locationProvider, config, zzc);
    this.zzb = new zzv(satelliteSampler, locationWriter);
  }

  /**
   * Creates an instance and binds it to a GnssLoggingService. Returns null
   * when {@code GnssLoggingService.hasLocationPermission(context)} is false.
   */
  public static zzq zzc(
      Context context, zzn config, HostAppLifecycleObserver observer) {
    // Without permission nothing is created or bound, and the caller gets null.
    if (!GnssLoggingService.hasLocationPermission(context)) {
      return null;
    }
    LocationManager locationManager =
        (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    zzq controller =
        new zzq(locationManager, config,
            LocationServices.getFusedLocationProviderClient(context));
    Intent serviceIntent = new Intent(context, GnssLoggingService.class);
    ServiceConnection serviceConnection = new zzp(controller, observer);
    // Binding is asynchronous, so the controller is returned at once and zzp receives it when the
    // service connects.
    context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    return controller;
  }

  public final GnssSnapshotSource zza() {
    return zzc;
  }

  public final zzn zzb() {
    return zza;
  }

  public final zzv zzd() {
    return zzb;
  }
}
