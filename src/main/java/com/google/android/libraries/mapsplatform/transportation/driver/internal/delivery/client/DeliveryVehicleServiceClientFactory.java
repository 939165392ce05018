/*
 * Builds a new DeliveryVehicleServiceClient on each get(), pulling the gRPC client, provider id,
 * vehicle id and logger from their suppliers at that moment. Every call also goes through
 * ClientJourneyRecorder.createInstance with the current journey id to obtain the recorder the
 * client stores and later cleans up.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.delivery.client;

import com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client.ClientJourneyRecorder;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client.GrpcClient;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.LoggerFactory;

import app.transport.ContextSupplier;
import app.transport.JourneyIdSource;
import app.transport.JourneyProvider;
import app.transport.ProviderIdSource;
import app.transport.TypedSource;
import app.transport.VersionProvider;

/** Factory class for {@link DeliveryVehicleServiceClient}. */
public final class DeliveryVehicleServiceClientFactory implements TypedSource {

  private final ContextSupplier grpcClientProvider;
  private final ContextSupplier providerIdProvider;
  private final ContextSupplier vehicleIdProvider;
  private final ContextSupplier journeyProvider;
  private final ContextSupplier loggerProvider;

  public DeliveryVehicleServiceClientFactory(
      ContextSupplier grpcClientProvider,
      ContextSupplier providerIdProvider,
      ContextSupplier vehicleIdProvider,
      ContextSupplier journeyProvider,
      ContextSupplier loggerProvider) {
    this.grpcClientProvider = grpcClientProvider;
    this.providerIdProvider = providerIdProvider;
    this.vehicleIdProvider = vehicleIdProvider;
    this.journeyProvider = journeyProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public final Object get() {
    // Every supplier but the gRPC one is cast to a concrete type (ProviderIdSource,
    // VersionProvider, LoggerFactory, JourneyProvider) before use, so a supplier of another type
    // fails here with ClassCastException. The journey id is read through the JourneyProvider's
    // journeyIdSource field after casting it to JourneyIdSource.
    return new DeliveryVehicleServiceClient(
        (GrpcClient) grpcClientProvider.get(),
        ((ProviderIdSource) providerIdProvider).get(),
        ((VersionProvider) vehicleIdProvider).get(),
        ClientJourneyRecorder.createInstance(
            ((JourneyIdSource) ((JourneyProvider) journeyProvider).journeyIdSource).getJourneyId()),
        ((LoggerFactory) loggerProvider).get());
  }
}
