/*
 * Creates and updates delivery tasks by submitting service-client calls to a shared executor and
 * returning ListenableFutures. cleanUp drops the client, after which new requests fail at once
 * with UnsupportedOperationException, while work already submitted keeps the client it captured.
 * Failures raised while starting a call are reported to CrashReporter and rethrown; failures
 * inside submitted work surface only through the returned future.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery;

import com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data.CreateDeliveryTaskRequest;
import com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data.DeliveryTask;
import com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data.UpdateDeliveryTaskRequest;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.delivery.client.DeliveryTaskServiceClient;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.CrashReporter;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import app.transport.Credentials;
import app.transport.MessageBuilder5;
import app.transport.GnssTimestamp;
import app.transport.Timestamps;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

public final class DeliveryTaskManager {

  /**
   * Not final, because cleanUp sets it to null, and the request methods treat null as the
   * cleaned-up state.
   */
  private DeliveryTaskServiceClient serviceClient;
  private final ListeningExecutorService executor;
  /**
   * Used in every create and update request. It is not null-checked, unlike the client and the
   * executor.
   */
  private final String providerId;

  public DeliveryTaskManager(
      DeliveryTaskServiceClient serviceClient, ExecutorService executor, String providerId,
      Logger logger) {
    this.serviceClient = Objects.requireNonNull(serviceClient);
    this.executor = MoreExecutors.listeningDecorator(Objects.requireNonNull(executor));
    this.providerId = providerId;
    this.logger = logger;
  }

  public ListenableFuture<DeliveryTask> createTask(
      CreateDeliveryTaskRequest createTaskRequest) {
    try {
      logger.logDeliveryTaskManagerCreateTask();
      // The field is read once into a local, so the null check and the submitted task see the same
      // client even if cleanUp runs between them.
      DeliveryTaskServiceClient localServiceClient = serviceClient;

      return localServiceClient != null
          ? executor.submit(
              () ->
                  DeliveryTask.zzd(
                      localServiceClient.createTask(
                          createTaskRequest.getTaskId(), createTaskRequest.zza(providerId))))
          : Futures.<DeliveryTask>immediateFailedFuture(
              new UnsupportedOperationException("DeliveryTaskManager has been cleaned up."));
    } catch (Error | RuntimeException e) {
      CrashReporter.reportCrash(e);
      throw e;
    }
  }

  public ListenableFuture<DeliveryTask> updateTask(
      UpdateDeliveryTaskRequest updateTaskRequest) {
    try {
      logger.logDeliveryTaskManagerUpdateTask();
      DeliveryTaskServiceClient localServiceClient = serviceClient;

      return localServiceClient != null
          ? executor.submit(() -> doUpdateTask(localServiceClient, updateTaskRequest))
          : Futures.<DeliveryTask>immediateFailedFuture(
              new UnsupportedOperationException("DeliveryTaskManager has been cleaned up."));
    } catch (Error | RuntimeException e) {
      CrashReporter.reportCrash(e);
      throw e;
    }
  }

  /**
   * Runs on the executor. Any exception from building the request or from the client call fails
   * the future that updateTask returned.
   */
  public final DeliveryTask doUpdateTask(
      DeliveryTaskServiceClient localServiceClient, UpdateDeliveryTaskRequest updateTaskRequest)
      throws Exception {
    MessageBuilder5 builder = Credentials.newBuilder();
    String taskName = DeliveryTask.zze(providerId, updateTaskRequest.getTaskId());
    // copyOnWrite precedes each static setter, so every write lands in the builder's own working
    // instance.
    builder.copyOnWrite();
    Credentials.setName(taskName, (Credentials) builder.instance);
    int taskOutcome = updateTaskRequest.getTaskOutcome();
    builder.copyOnWrite();
    Credentials.setTaskOutcome((Credentials) builder.instance, taskOutcome);
    // The request carries the outcome time in milliseconds, which Timestamps.fromMillis converts.
    GnssTimestamp outcomeTime =
        Timestamps.fromMillis(updateTaskRequest.getTaskOutcomeTimestamp());
    builder.copyOnWrite();
    Credentials.setTaskOutcomeTime((Credentials) builder.instance, outcomeTime);
    return DeliveryTask.zzd(
        localServiceClient.updateTask((Credentials) builder.build()));
  }

  /**
   * Does not cancel or wait for work already on the executor; those tasks finish with the client
   * they captured.
   */
  public final void cleanUp() {
    serviceClient = null;
  }

  private final Logger logger;
}
