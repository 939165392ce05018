/*
 * A Callable that calls the client's pollPending and converts the result with DeliveryVehicle.zzb.
 * A name not matching the provider and vehicle pattern surfaces from call as
 * IllegalArgumentException.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery;

import com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data.DeliveryVehicle;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.delivery.client.DeliveryVehicleServiceClient;

import java.util.concurrent.Callable;

public final class zzh implements Callable {
  public final DeliveryVehicleServiceClient zza;

  public zzh(DeliveryVehicleServiceClient client) {
    this.zza = client;
  }

  @Override
  public final Object call() {
    DeliveryVehicle deliveryVehicle;
    deliveryVehicle = DeliveryVehicle.zzb(zza.pollPending());
    return deliveryVehicle;
  }
}
