/*
 * Creates and fetches the delivery vehicle by submitting work to an executor and returning
 * ListenableFutures. cleanUp nulls the client, and later calls get an immediately failed future
 * with UnsupportedOperationException. Exceptions thrown while starting a call are reported to
 * CrashReporter and rethrown, while those raised by submitted work only fail the returned future.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery;

import com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data.DeliveryVehicle;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.delivery.client.DeliveryVehicleServiceClient;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.CrashReporter;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

public final class DeliveryVehicleManager {

  public DeliveryVehicleManager(
      DeliveryVehicleServiceClient serviceClient, ExecutorService executor,
      Logger logger) {
    // A null client or executor makes requireNonNull throw inside the try, so the exception is
    // reported to CrashReporter before the constructor rethrows it.
    try {
      this.serviceClient = Objects.requireNonNull(serviceClient);
      this.executor = MoreExecutors.listeningDecorator(Objects.requireNonNull(executor));
      this.logger = logger;
    } catch (Error | RuntimeException e) {
      CrashReporter.reportCrash(e);
      throw e;
    }
  }

  public ListenableFuture<DeliveryVehicle> createVehicle() {
    try {
      logger.logDeliveryVehicleManagerCreateVehicle();
      // The field is read once, so a concurrent cleanUp cannot turn the client null between this
      // check and the submitted work.
      DeliveryVehicleServiceClient localServiceClient = serviceClient;

      return localServiceClient != null
          ? executor.submit((java.util.concurrent.Callable<DeliveryVehicle>) new zzg(localServiceClient))
          : Futures.<DeliveryVehicle>immediateFailedFuture(
              new UnsupportedOperationException("DeliveryVehicleManager has been cleaned up."));
    } catch (Error | RuntimeException e) {
      CrashReporter.reportCrash(e);
      throw e;
    }
  }

  public ListenableFuture<DeliveryVehicle> getVehicle() {
    try {
      logger.logDeliveryVehicleManagerGetVehicle();
      DeliveryVehicleServiceClient localServiceClient = serviceClient;

      return localServiceClient != null
          ? executor.submit((java.util.concurrent.Callable<DeliveryVehicle>) new zzh(localServiceClient))
          : Futures.<DeliveryVehicle>immediateFailedFuture(
              new UnsupportedOperationException("DeliveryVehicleManager has been cleaned up."));
    } catch (Error | RuntimeException e) {
      CrashReporter.reportCrash(e);
      throw e;
    }
  }

  /**
   * Only the client is dropped. The executor and logger stay, so the logging calls in
   * createVehicle and getVehicle still run after cleanup.
   */
  public final void cleanUp() {
    serviceClient = null;
  }

  /**
   * The fields are declared after the methods. serviceClient is the only non-final field because
   * cleanUp resets it.
   */
  private DeliveryVehicleServiceClient serviceClient;
  private final ListeningExecutorService executor;
  private final Logger logger;
}
