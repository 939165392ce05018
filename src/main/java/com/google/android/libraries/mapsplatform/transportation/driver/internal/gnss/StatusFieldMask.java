package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

/**
 * Which fields of a GNSS satellite status the Driver SDK records: GnssStatusMonitor reads the ten
 * flags, GnssStatusFieldMaskImpl holds them and GnssStatusFieldMaskBuilder builds one.
 */
abstract class StatusFieldMask {
  public abstract boolean hasAzimuthDegrees();

  public abstract boolean hasBasebandCn0DbHz();

  public abstract boolean hasCarrierFrequencyHz();

  public abstract boolean hasCn0DbHz();

  public abstract boolean hasConstellationType();

  public abstract boolean hasElevationDegrees();

  public abstract boolean hasSatelliteCount();

  public abstract boolean hasStatusRecordedTime();

  public abstract boolean hasSvid();

  public abstract boolean hasUsedInFix();
}
