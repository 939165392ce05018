package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data;

import android.util.Pair;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.BaseVehicle;
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.VehicleStop;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.AbstractList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import transport.VehicleMessage;

/** Represents a Delivery API vehicle. */
public abstract class DeliveryVehicle extends BaseVehicle {

  /** Vehicle builder. */
  public abstract static class Builder {
    /** Vehicle name this supplied vehicle represents. */
    public abstract Builder setVehicleName(String vehicleName);

    /** Provider ID of the vehicle. */
    public abstract Builder setProviderId(String providerId);

    /** Identifier of the vehicle. */
    public abstract Builder setVehicleId(String vehicleId);

    /** The locations that the vehicle will stop at. */
    public abstract Builder setVehicleStops(List<VehicleStop> vehicleStops);

    public abstract DeliveryVehicle autoBuild();

    /** Builds via {@code zza} plus additional validation of the field contents. */
    public DeliveryVehicle build() {
      // The name must equal zzc(providerId, vehicleId). Changing an ID on a toBuilder copy without
      // also changing the name makes build() fail.
      DeliveryVehicle vehicle = autoBuild();
      // Verify that the vehicle is being built in a self-consistent state.
      Preconditions.checkArgument(vehicle.getVehicleName().equals(
          zzc(vehicle.getProviderId(), vehicle.getVehicleId())));
      return vehicle;
    }
  }

  public static final int zza = 0;

  private static final Pattern zzb =
      Pattern.compile("providers/([\\S]+)/deliveryVehicles/([\\S]+)");

  /** Format the vehicle name of the given {@code providerId} and {@code vehicleId}. */
  public static String zzc(String providerId, String vehicleId) {
    return BaseVehicle.zza(
        "providers/%s/deliveryVehicles/%s", providerId, vehicleId);
  }

  /** Creates a new builder for the given vehicle name. */
  public static Builder builder(String vehicleName) {
    Matcher matcher = zzb.matcher(vehicleName);
    String providerId = null;
    String vehicleId = null;
    // group(0) is always the entire expression.
    if (matcher.matches() && matcher.groupCount() == 2) {
      providerId = matcher.group(1);
      vehicleId = matcher.group(2);
    }

    // One of providerId or vehicleId is missing, throw an exception.
    if (providerId == null || vehicleId == null) {
      // For example, "providers/p1/vehicles/v1" is rejected here.
      throw new IllegalArgumentException("Invalid vehicle name: " + vehicleName);
    }

    Pair<String, String> builder = Pair.create(providerId, vehicleId);

    DeliveryVehicleBuilder vehicle = new DeliveryVehicleBuilder();
    vehicle.setVehicleName(vehicleName);
    vehicle.setProviderId(builder.first);
    vehicle.setVehicleId(builder.second);
    // New builders start with the zzc stop list until setVehicleStops replaces it.
    vehicle.setVehicleStops(zzc);

    return vehicle;
  }

  /** Creates a new builder for the given provider ID and vehicle ID. */
  public static Builder builder(String providerId, String vehicleId) {
    // The formatted name is parsed again, so it must match the zzb pattern or this throws
    // IllegalArgumentException.
    return builder(BaseVehicle.zza(
        "providers/%s/deliveryVehicles/%s", providerId, vehicleId));
  }

  /** Converts the internal proto representation to a {@link DeliveryVehicle}. */
  public static DeliveryVehicle zzb(VehicleMessage trip) {
    String vehicleName = trip.getName();
    AbstractList vehicleStops = (AbstractList) Lists.transform(trip.getStops(), VehicleStopConverter.INSTANCE);

    // Name parsing happens here, so a proto with a malformed name throws IllegalArgumentException.
    Builder builder = builder(vehicleName);
    builder.setVehicleStops(vehicleStops);

    return builder.build();
  }

  /** Default list of stops. */
  private static final ImmutableList zzc;

  static {
    zzc = ImmutableList.of();
  }

  /** Convert this vehicle to a builder so that it can be mutated by the caller. */
  public abstract Builder toBuilder();

  /** Stops of the vehicle. */
  public abstract ImmutableList<VehicleStop> getVehicleStops();
}
