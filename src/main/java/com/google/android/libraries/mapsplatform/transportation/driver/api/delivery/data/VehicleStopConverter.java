package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.VehicleStop;

import model.VehicleStopEntry;

import com.google.common.base.Function;

/** Function that converts a vehicle stop entry into a {@link VehicleStop}. */
public final class VehicleStopConverter implements Function {
  /**
   * Holds no state, so one shared instance serves all callers.
   */
  public static final VehicleStopConverter INSTANCE =
      new VehicleStopConverter();

  private VehicleStopConverter() {

  }

  /**
   * Throws ClassCastException unless o is a VehicleStopEntry.
   */
  @Override
  public Object apply(Object o) {
    VehicleStopEntry vehicleStop = (VehicleStopEntry) o;
    // Reading this field makes sure DeliveryVehicle is initialized.
    int initToken = DeliveryVehicle.zza;
    return VehicleStop.fromProto(vehicleStop.getProto());
  }
}
