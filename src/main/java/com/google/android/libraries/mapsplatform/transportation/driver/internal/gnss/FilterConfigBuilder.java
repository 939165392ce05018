/*
 * Declares a fluent builder for a StatusFieldMask, with one boolean setter per GNSS status field.
 * Each setter returns the builder, so calls chain and build() ends the chain. The setter names are
 * shorter than the mask's has* getters: setAzimuth maps to hasAzimuthDegrees, setCarrierFrequency
 * to hasCarrierFrequencyHz and setElevation to hasElevationDegrees.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

/**
 * The builder of a {@link StatusFieldMask}, a setter for each flag; GnssStatusFieldMaskBuilder is
 * the one kind.
 */
abstract class FilterConfigBuilder {
  public abstract FilterConfigBuilder setAzimuth(boolean value);

  public abstract FilterConfigBuilder setBasebandCn0DbHz(boolean value);

  public abstract FilterConfigBuilder setCarrierFrequency(boolean value);

  public abstract FilterConfigBuilder setCn0DbHz(boolean value);

  public abstract FilterConfigBuilder setConstellationType(boolean value);

  public abstract FilterConfigBuilder setElevation(boolean value);

  public abstract FilterConfigBuilder setSatelliteCount(boolean value);

  public abstract FilterConfigBuilder setStatusRecordedTime(boolean value);

  public abstract FilterConfigBuilder setSvid(boolean value);

  public abstract FilterConfigBuilder setUsedInFix(boolean value);

  /**
   * Returns a mask whose has* getters give back the flags set above.
   */
  public abstract StatusFieldMask build();
}
