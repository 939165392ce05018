/*
 * Gathers the name, id, provider id and stop list of a delivery vehicle and builds an immutable
 * DeliveryVehicleImpl from them. All four properties are required: the string setters reject null
 * immediately, and autoBuild names whatever is still null. The copying constructor takes every
 * value from an existing vehicle, which is how toBuilder copies start.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.VehicleStop;
import com.google.common.collect.ImmutableList;

import java.util.List;

/** Builder for {@link DeliveryVehicleImpl} that checks all required properties were set. */
final class DeliveryVehicleBuilder extends DeliveryVehicle.Builder {
  private String vehicleName;
  private String vehicleId;
  private String providerId;
  private ImmutableList<VehicleStop> vehicleStops;

  public DeliveryVehicleBuilder() {
  }

  public DeliveryVehicleBuilder(
      DeliveryVehicle source,
      DeliveryVehicleConstructorTag tag) {
    this.vehicleName = source.getVehicleName();
    this.vehicleId = source.getVehicleId();
    this.providerId = source.getProviderId();
    // The list from getVehicleStops is already an ImmutableList and is stored as it is.
    this.vehicleStops = source.getVehicleStops();
  }

  @Override
  public DeliveryVehicle.Builder setVehicleName(String vehicleName) {
    if (vehicleName == null) {
      throw new NullPointerException("Null vehicleName");
    }
    this.vehicleName = vehicleName;
    return this;
  }

  @Override
  public DeliveryVehicle.Builder setVehicleId(String vehicleId) {
    if (vehicleId == null) {
      throw new NullPointerException("Null vehicleId");
    }
    this.vehicleId = vehicleId;
    return this;
  }

  @Override
  public DeliveryVehicle.Builder setProviderId(String providerId) {
    if (providerId == null) {
      throw new NullPointerException("Null providerId");
    }
    this.providerId = providerId;
    return this;
  }

  @Override
  public DeliveryVehicle.Builder setVehicleStops(List<VehicleStop> vehicleStops) {
    // copyOf keeps the builder independent of later changes to the caller's list; Guava throws
    // NullPointerException for a null list or a null element.
    this.vehicleStops = ImmutableList.copyOf(vehicleStops);
    return this;
  }

  @Override
  public DeliveryVehicle autoBuild() {
    // Any of the four fields still null sends the build to the error branch, whose message names
    // each one; for example, a builder whose stops were never set fails with Missing required
    // properties: vehicleStops.
    if (vehicleName == null
        || vehicleId == null
        || providerId == null
        || vehicleStops == null) {
      StringBuilder missing = new StringBuilder();
      if (vehicleName == null) {
        missing.append(" vehicleName");
      }
      if (vehicleId == null) {
        missing.append(" vehicleId");
      }
      if (providerId == null) {
        missing.append(" providerId");
      }
      if (vehicleStops == null) {
        missing.append(" vehicleStops");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return
        new DeliveryVehicleImpl(
            vehicleName,
            vehicleId,
            providerId,
            vehicleStops,
            null);
  }

}
