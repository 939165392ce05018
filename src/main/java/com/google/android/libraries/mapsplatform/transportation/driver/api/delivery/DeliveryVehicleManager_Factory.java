/*
 * Builds DeliveryVehicleManager instances from three suppliers: a service client, an executor and
 * a logger. The suppliers are stored at construction, and each get call reads all three and passes
 * them to newInstance, which calls the manager constructor directly. The static create method is a
 * shortcut for the constructor.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery;

import com.google.android.libraries.mapsplatform.transportation.driver.internal.delivery.client.DeliveryVehicleServiceClient;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;

import java.util.concurrent.ExecutorService;

import app.transport.ContextSupplier;
import app.transport.TypedSource;

/** Factory class to provide instances of the type {@link DeliveryVehicleManager}. */
public final class DeliveryVehicleManager_Factory implements TypedSource<DeliveryVehicleManager> {
  private final ContextSupplier<DeliveryVehicleServiceClient> zza;
  private final ContextSupplier<ExecutorService> zzb;
  private final ContextSupplier<Logger> zzc;

  public DeliveryVehicleManager_Factory(
      ContextSupplier<DeliveryVehicleServiceClient> clientProvider,
      ContextSupplier<ExecutorService> executorProvider,
      ContextSupplier<Logger> loggerProvider) {
    this.zza = clientProvider;
    this.zzb = executorProvider;
    this.zzc = loggerProvider;
  }

  @Override
  public DeliveryVehicleManager get() {
    // Each call to get asks every supplier again, so whether two managers share a client, executor
    // or logger depends on what those suppliers return.
    return newInstance(
        zza.get(),
        zzb.get(),
        zzc.get());
  }

  public static DeliveryVehicleManager_Factory create(
      ContextSupplier<DeliveryVehicleServiceClient> clientProvider,
      ContextSupplier<ExecutorService> executorProvider,
      ContextSupplier<Logger> loggerProvider) {
    return new DeliveryVehicleManager_Factory(clientProvider, executorProvider, loggerProvider);
  }

  /**
   * Being static, this lets callers that already hold concrete values build a manager without any
   * suppliers.
   */
  public static DeliveryVehicleManager newInstance(
      DeliveryVehicleServiceClient client,
      ExecutorService executor,
      Logger logger) {
    return new DeliveryVehicleManager(
        client,
        executor,
        logger);
  }
}
