package com.google.android.libraries.mapsplatform.transportation.driver.api.base.data;

import com.google.common.base.Strings;

/**
 * A Fleet Engine vehicle: its provider, its id and its resource name, e.g. "providers/%s/vehicles/%s"
 * with the provider and vehicle id.
 */
public abstract class BaseVehicle {
  public abstract String getVehicleName();

  public abstract String getProviderId();

  public abstract String getVehicleId();

  /** The template with each "%s" replaced by the next argument. */
  public static String zza(String template, Object... args) {
    return Strings.lenientFormat(template, args);
  }
}
