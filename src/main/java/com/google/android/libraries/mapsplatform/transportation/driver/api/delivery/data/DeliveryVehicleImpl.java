/*
 * Immutable value object for a delivery vehicle, holding the four properties that
 * DeliveryVehicleBuilder requires to be non-null. Because none of them can be null, equals and
 * hashCode call methods on every field without null checks. toBuilder returns a builder seeded
 * with these values.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.VehicleStop;
import com.google.common.collect.ImmutableList;

/** Immutable {@link DeliveryVehicle} created by {@link DeliveryVehicleBuilder}. */
final class DeliveryVehicleImpl extends DeliveryVehicle {
  private final String vehicleName;
  private final String vehicleId;
  private final String providerId;
  private final ImmutableList<VehicleStop> vehicleStops;

  public DeliveryVehicleImpl(
      String vehicleName,
      String vehicleId,
      String providerId,
      ImmutableList<VehicleStop> vehicleStops,
      DeliveryVehicleImplTag tag) {
    this.vehicleName = vehicleName;
    this.vehicleId = vehicleId;
    this.providerId = providerId;
    this.vehicleStops = vehicleStops;
  }

  @Override
  public String getVehicleName() {
    return vehicleName;
  }

  @Override
  public String getVehicleId() {
    return vehicleId;
  }

  @Override
  public String getProviderId() {
    return providerId;
  }

  @Override
  public ImmutableList<VehicleStop> getVehicleStops() {
    return vehicleStops;
  }

  @Override
  public String toString() {
    return "DeliveryVehicle{"
        + "vehicleName=" + vehicleName + ", "
        + "vehicleId=" + vehicleId + ", "
        + "providerId=" + providerId + ", "
        + "vehicleStops=" + vehicleStops
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Goes through the DeliveryVehicle getters, so any implementation with the same values counts
    // as equal; the stop lists must hold equal stops in the same order.
    if (o instanceof DeliveryVehicle) {
      DeliveryVehicle that = (DeliveryVehicle) o;
      return this.vehicleName.equals(that.getVehicleName())
          && this.vehicleId.equals(that.getVehicleId())
          && this.providerId.equals(that.getProviderId())
          && this.vehicleStops.equals(that.getVehicleStops());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003 and XOR mixing as the task class; the list hash depends on
    // its elements and their order.
    int h = 1;
    h *= 1000003;
    h ^= vehicleName.hashCode();
    h *= 1000003;
    h ^= vehicleId.hashCode();
    h *= 1000003;
    h ^= providerId.hashCode();
    h *= 1000003;
    h ^= vehicleStops.hashCode();
    return h;
  }

  @Override
  public Builder toBuilder() {
    return new DeliveryVehicleBuilder(this, null);
  }

}
