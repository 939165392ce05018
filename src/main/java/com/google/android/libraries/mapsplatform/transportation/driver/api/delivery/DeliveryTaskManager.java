package com.google.android.libraries.mapsplatform.transportation.driver.api.delivery;

import com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data.CreateDeliveryTaskRequest;
import com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data.DeliveryTask;
import com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data.UpdateDeliveryTaskRequest;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.delivery.client.DeliveryTaskServiceClient;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.CrashReporter;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import transport.DeliveryTaskProto;
import app.transport.MessageBuilder5;
import transport.TimestampConverter;
import app.transport.TimestampMessage;

import concurrent.CompletedFuture;
import concurrent.FutureExecutor;
import concurrent.FutureExecutors;
import concurrent.ResultFuture;

/**
 * Runs delivery task calls on the wrapped executor and returns their results as futures; after
 * cleanUp every call returns an already failed future.
 */
public final class DeliveryTaskManager {

  private DeliveryTaskServiceClient serviceClient;
  private final FutureExecutor executor;
  private final String providerId;

  public DeliveryTaskManager(
      DeliveryTaskServiceClient serviceClient, ExecutorService executor, String providerId,
      Logger logger) {
    this.serviceClient = Objects.requireNonNull(serviceClient);
    this.executor = FutureExecutors.wrap(Objects.requireNonNull(executor));
    this.providerId = providerId;
    this.logger = logger;
  }

  public ResultFuture<DeliveryTask> createTask(
      CreateDeliveryTaskRequest createTaskRequest) {
    try {
      logger.logDeliveryTaskManagerCreateTask();
      // Captured once so the submitted task keeps this client even if cleanUp nulls the field
      // afterwards.
      DeliveryTaskServiceClient localServiceClient = serviceClient;

      // The request is first read inside the lambda, so a null request fails the returned future
      // rather than throwing here.
      return localServiceClient != null
          ? executor.submit(
              () ->
                  DeliveryTask.fromProto(
                      localServiceClient.createTask(
                          createTaskRequest.getTaskId(), createTaskRequest.toProto(providerId))))
          : new CompletedFuture.Failed<>(
              new UnsupportedOperationException("DeliveryTaskManager has been cleaned up."));
    } catch (Error | RuntimeException e) {
      CrashReporter.reportException(e);
      throw e;
    }
  }

  public ResultFuture<DeliveryTask> updateTask(
      UpdateDeliveryTaskRequest updateTaskRequest) {
    try {
      logger.logDeliveryTaskManagerUpdateTask();
      DeliveryTaskServiceClient localServiceClient = serviceClient;

      return localServiceClient != null
          ? executor.submit(() -> doUpdateTask(localServiceClient, updateTaskRequest))
          : new CompletedFuture.Failed<>(
              new UnsupportedOperationException("DeliveryTaskManager has been cleaned up."));
    } catch (Error | RuntimeException e) {
      CrashReporter.reportException(e);
      throw e;
    }
  }

  /**
   * Runs on the executor thread; builds a proto with the full task name, outcome and outcome time,
   * and any service error propagates to the future.
   */
  public final DeliveryTask doUpdateTask(
      DeliveryTaskServiceClient localServiceClient, UpdateDeliveryTaskRequest updateTaskRequest)
      throws Exception {
    MessageBuilder5 builder = DeliveryTaskProto.newBuilder();
    String taskName = DeliveryTask.formatTaskName(providerId, updateTaskRequest.getTaskId());
    // copyOnWrite must precede each setter that writes builder.instance directly.
    builder.copyOnWrite();
    DeliveryTaskProto.setName(taskName, (DeliveryTaskProto) builder.instance);
    int taskOutcome = updateTaskRequest.getTaskOutcome();
    builder.copyOnWrite();
    DeliveryTaskProto.setTaskOutcome((DeliveryTaskProto) builder.instance, taskOutcome);
    TimestampMessage outcomeTime =
        TimestampConverter.toTimestamp(updateTaskRequest.getTaskOutcomeTimestamp());
    builder.copyOnWrite();
    DeliveryTaskProto.setTaskOutcomeTime((DeliveryTaskProto) builder.instance, outcomeTime);
    return DeliveryTask.fromProto(
        localServiceClient.updateTask((DeliveryTaskProto) builder.build()));
  }

  /**
   * Only stops new calls; tasks already submitted still use the client they captured.
   */
  public final void cleanUp() {
    serviceClient = null;
  }

  private final Logger logger;
}
