/*
 * A Callable that has the client create a vehicle and converts the result with
 * DeliveryVehicle.zzb. A name not matching the provider and vehicle pattern surfaces from call as
 * IllegalArgumentException.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery;

import com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data.DeliveryVehicle;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.delivery.client.DeliveryVehicleServiceClient;

import java.util.concurrent.Callable;

public final class zzg implements Callable {
  public final DeliveryVehicleServiceClient zza;

  public zzg(DeliveryVehicleServiceClient client) {
    this.zza = client;
  }

  @Override
  public final Object call() {
    DeliveryVehicle deliveryVehicle;
    deliveryVehicle = DeliveryVehicle.zzb(zza.createVehicle());
    return deliveryVehicle;
  }
}
