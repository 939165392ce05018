/*
 * Provider-style factory for DeliveryTaskManager. It holds four suppliers, and on each get() it
 * pulls a value from each one and builds a new manager. The static newInstance skips the suppliers
 * and is what DeliveryDriverApi.createInstance calls directly.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery;

import com.google.android.libraries.mapsplatform.transportation.driver.internal.delivery.client.DeliveryTaskServiceClient;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;

import java.util.concurrent.ExecutorService;

import app.transport.TypedSource;
import app.transport.ContextSupplier;

public final class DeliveryTaskManager_Factory implements TypedSource<DeliveryTaskManager> {

  /**
   * The fields are raw ContextSupplier types, so get() casts each supplied value. A wrong type
   * fails with ClassCastException when get() runs, not at construction.
   */
  private final ContextSupplier clientProvider;

  private final ContextSupplier executorProvider;

  private final ContextSupplier providerIdProvider;

  private final ContextSupplier loggerProvider;

  public DeliveryTaskManager_Factory(
      ContextSupplier<DeliveryTaskServiceClient> clientProvider,
      ContextSupplier<ExecutorService> executorProvider,
      ContextSupplier<String> providerIdProvider,
      ContextSupplier<Logger> loggerProvider) {
    this.clientProvider = clientProvider;
    this.executorProvider = executorProvider;
    this.providerIdProvider = providerIdProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DeliveryTaskManager get() {
    // There is no caching: every call creates a separate DeliveryTaskManager, each with its own
    // client reference and cleanUp state.
    return newInstance(
        (DeliveryTaskServiceClient) clientProvider.get(),
        (ExecutorService) executorProvider.get(),
        (String) providerIdProvider.get(),
        (Logger) loggerProvider.get());
  }

  /**
   * Only stores the suppliers; none of them is invoked until get().
   */
  public static DeliveryTaskManager_Factory create(
      ContextSupplier<DeliveryTaskServiceClient> clientProvider,
      ContextSupplier<ExecutorService> executorProvider,
      ContextSupplier<String> providerIdProvider,
      ContextSupplier<Logger> loggerProvider) {
    return new DeliveryTaskManager_Factory(
        clientProvider,
        executorProvider,
        providerIdProvider,
        loggerProvider);
  }

  public static DeliveryTaskManager newInstance(
      DeliveryTaskServiceClient client, ExecutorService executor, String providerId,
      Logger logger) {
    return new DeliveryTaskManager(client, executor, providerId, logger);
  }
}
