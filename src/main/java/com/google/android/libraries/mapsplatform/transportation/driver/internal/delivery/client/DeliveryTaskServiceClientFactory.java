/*
 * Builds a new DeliveryTaskServiceClient on every get() call, reading the gRPC client, provider id
 * and logger from their suppliers at that moment rather than at construction.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.delivery.client;

import com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client.GrpcClient;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.LoggerFactory;

import app.transport.ContextSupplier;
import app.transport.ProviderIdSource;
import app.transport.TypedSource;

/** Factory class for {@link DeliveryTaskServiceClient}. */
public final class DeliveryTaskServiceClientFactory implements TypedSource {

  private final ContextSupplier grpcClientProvider;
  private final ContextSupplier providerIdProvider;
  private final ContextSupplier loggerProvider;

  public DeliveryTaskServiceClientFactory(
      ContextSupplier grpcClientProvider,
      ContextSupplier providerIdProvider,
      ContextSupplier loggerProvider) {
    this.grpcClientProvider = grpcClientProvider;
    this.providerIdProvider = providerIdProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public final Object get() {
    // The provider-id and logger suppliers are cast to ProviderIdSource and LoggerFactory, so
    // suppliers of other types fail here with ClassCastException.
    return new DeliveryTaskServiceClient(
        (GrpcClient) grpcClientProvider.get(), ((ProviderIdSource) providerIdProvider).get(),
        ((LoggerFactory) loggerProvider).get());
  }
}
