/*
 * Sends delivery-task requests over a blocking unary gRPC client and logs each call: one method
 * creates a single task, one creates a batch, one updates a task's outcome. Every method follows
 * the same order: build the request, draw a fresh UUID as request id, log the request, make the
 * blocking call, then either log the error and rethrow it or log the response. Create requests
 * carry "providers/<id>" built from the constructor's provider id, and each call attaches the
 * affected task id or ids as a call option under an AuthTokenInterceptor key.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.delivery.client;

import com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data.CreateDeliveryTaskRequest;
import com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data.DeliveryTask;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client.AuthTokenInterceptor;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client.GrpcClient;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import app.transport.CallOptions;
import app.transport.ConfigMessage2;
import app.transport.Credentials;
import app.transport.DeliveryMethods;
import app.transport.FieldMask;
import app.transport.FieldMaskBuilder;
import app.transport.ListMessage;
import app.transport.ProtoBuilderBase;
import app.transport.TokenConfigs;
import app.transport.TokenRequest;
import app.transport.UpdateDeliveryTaskRequest2;

public class DeliveryTaskServiceClient {

  private static final CallOptions DEFAULT_CALL_OPTIONS = CallOptions.DEFAULT;

  private final GrpcClient grpcClient;
  private final String providerId;
  private final Logger logger;

  /**
   * All three arguments are null-checked here, so a null fails at construction with
   * NullPointerException and the methods below never check them again.
   */
  public DeliveryTaskServiceClient(GrpcClient grpcClient, String providerId, Logger logger) {
    this.grpcClient = Objects.requireNonNull(grpcClient);
    this.providerId = Objects.requireNonNull(providerId);
    this.logger = Objects.requireNonNull(logger);
  }

  /**
   * Wraps the caller's Credentials with the task id and provider name in a TokenRequest, sends it
   * with the create-task method and returns the server's reply.
   */
  public Credentials createTask(String taskId, Credentials credentials) {
    ProtoBuilderBase builder = TokenRequest.newBuilder();
    // The static setters write straight into builder.instance, so each write is preceded by
    // copyOnWrite; keep that pairing when adding a field.
    builder.copyOnWrite();
    TokenRequest.setContext((TokenRequest) builder.instance, TokenConfigs.createConfig());
    builder.copyOnWrite();
    TokenRequest.setValue((TokenRequest) builder.instance, taskId);
    builder.copyOnWrite();
    TokenRequest.setName((TokenRequest) builder.instance, "providers/" + providerId);
    builder.copyOnWrite();
    TokenRequest.setPayload((TokenRequest) builder.instance, credentials);
    TokenRequest request = (TokenRequest) builder.build();

    // The request id only ties this call's request, response and error log events together; it
    // goes into neither the request nor the call options.
    String requestId = UUID.randomUUID().toString();

    logger.logCreateDeliveryTaskRequestEvent(taskId, requestId, System.currentTimeMillis());
    Credentials result;
    try {
      result = (Credentials) grpcClient.blockingUnaryCall(DeliveryMethods.getCreateTaskMethod(), request,
          DEFAULT_CALL_OPTIONS.withOption(AuthTokenInterceptor.TASK_ID_KEY, taskId));
    } catch (RuntimeException exception) {
      // Only RuntimeException is caught; it is logged under the same task id and request id as the
      // request event and rethrown unchanged.
      logger.logCreateDeliveryTaskResponseErrorEvent(exception, taskId, requestId,
          System.currentTimeMillis());
      throw exception;
    }
    logger.logCreateDeliveryTaskResponseEvent(taskId, requestId, System.currentTimeMillis(),
        result.getTaskOutcomeTime());
    return result;
  }

  /**
   * Turns each CreateDeliveryTaskRequest into a TokenRequest keyed by its task id, sends them all
   * in one ConfigMessage2 and returns the reply's items.
   */
  public ImmutableList<Credentials> createTasks(List<CreateDeliveryTaskRequest> tasks) {
    // ImmutableMap.Builder throws IllegalArgumentException at build() on a repeated key, so two
    // tasks with the same id fail before anything is logged or sent.
    ImmutableMap.Builder<String, TokenRequest> tokenRequests = ImmutableMap.builder();
    for (CreateDeliveryTaskRequest task : tasks) {
      String taskId = task.getTaskId();
      ProtoBuilderBase builder = TokenRequest.newBuilder();
      builder.copyOnWrite();
      TokenRequest.setContext((TokenRequest) builder.instance, TokenConfigs.createConfig());
      builder.copyOnWrite();
      TokenRequest.setValue((TokenRequest) builder.instance, task.getTaskId());
      builder.copyOnWrite();
      TokenRequest.setName((TokenRequest) builder.instance, "providers/" + providerId);
      // Unlike createTask, the payload comes from task.zza(providerId) rather than from the
      // caller.
      Credentials taskProto = task.zza(providerId);
      builder.copyOnWrite();
      TokenRequest.setPayload((TokenRequest) builder.instance, taskProto);
      tokenRequests.put(taskId, (TokenRequest) builder.build());
    }
    // ImmutableMap keeps insertion order, so for input tasks [a, b] the items are [request a,
    // request b] and taskIds is [a, b]. An empty list still sends a request with no items.
    ImmutableMap<String, TokenRequest> map = tokenRequests.build();
    ProtoBuilderBase listBuilder = ConfigMessage2.newBuilder();
    listBuilder.copyOnWrite();
    ConfigMessage2.addAllItems((ConfigMessage2) listBuilder.instance, map.values());
    listBuilder.copyOnWrite();
    ConfigMessage2.setSource((ConfigMessage2) listBuilder.instance, TokenConfigs.createConfig());
    listBuilder.copyOnWrite();
    ConfigMessage2.setName((ConfigMessage2) listBuilder.instance, "providers/" + providerId);
    ConfigMessage2 listRequest = (ConfigMessage2) listBuilder.build();

    String requestId = UUID.randomUUID().toString();

    ImmutableList<String> taskIds = map.keySet().asList();
    logger.logCreateDeliveryTasksRequestEvent(taskIds, requestId, System.currentTimeMillis());
    ListMessage response;
    try {
      response = (ListMessage) grpcClient.blockingUnaryCall(DeliveryMethods.getCreateTasksMethod(),
          listRequest, DEFAULT_CALL_OPTIONS.withOption(AuthTokenInterceptor.TASK_IDS_KEY, taskIds));
    } catch (RuntimeException exception) {
      logger.logCreateDeliveryTasksResponseErrorEvent(exception, taskIds, requestId,
          System.currentTimeMillis());
      throw exception;
    }
    logger.logCreateDeliveryTasksResponseEvent(taskIds, requestId, System.currentTimeMillis());
    return ImmutableList.copyOf(response.getItems());
  }

  /**
   * Sends only the task's name, outcome and outcome time and returns the server's updated
   * Credentials.
   */
  public Credentials updateTask(Credentials task) {
    FieldMaskBuilder fieldMaskBuilder = FieldMask.newBuilder();

    // Only a nonzero outcome puts "task_outcome" and "task_outcome_time" in the mask; with outcome
    // 0 the mask is empty even though the copied task still carries both fields.
    if (task.getTaskOutcome() != 0) {
      fieldMaskBuilder.addPath("task_outcome");
      fieldMaskBuilder.addPath("task_outcome_time");
    }

    ProtoBuilderBase requestBuilder = UpdateDeliveryTaskRequest2.newBuilder();
    requestBuilder.copyOnWrite();
    UpdateDeliveryTaskRequest2.setConfig((UpdateDeliveryTaskRequest2) requestBuilder.instance,
        TokenConfigs.createConfig());
    // A fresh Credentials with just three fields is built, so nothing else on task reaches the
    // request.
    ProtoBuilderBase taskBuilder = Credentials.newBuilder();
    taskBuilder.copyOnWrite();
    Credentials.setName(task.getName(), (Credentials) taskBuilder.instance);
    taskBuilder.copyOnWrite();
    Credentials.setTaskOutcomeTime((Credentials) taskBuilder.instance, task.getTaskOutcomeTime());
    taskBuilder.copyOnWrite();
    Credentials.setTaskOutcome((Credentials) taskBuilder.instance, task.getTaskOutcome());
    requestBuilder.copyOnWrite();
    UpdateDeliveryTaskRequest2.setTask((UpdateDeliveryTaskRequest2) requestBuilder.instance,
        (Credentials) taskBuilder.build());
    requestBuilder.copyOnWrite();
    UpdateDeliveryTaskRequest2.setFieldMask((UpdateDeliveryTaskRequest2) requestBuilder.instance,
        (FieldMask) fieldMaskBuilder.build());
    UpdateDeliveryTaskRequest2 request = (UpdateDeliveryTaskRequest2) requestBuilder.build();

    String requestId = UUID.randomUUID().toString();

    logger.logUpdateDeliveryTaskRequestEvent(request, requestId, System.currentTimeMillis());
    Credentials result;
    try {
      // The value under TASK_ID_KEY is the second element of the pair DeliveryTask.zzc returns for
      // the task's name.
      result = (Credentials) grpcClient.blockingUnaryCall(DeliveryMethods.getUpdateTaskMethod(),
          request,
          DEFAULT_CALL_OPTIONS.withOption(AuthTokenInterceptor.TASK_ID_KEY,
              (String) DeliveryTask.zzc(task.getName()).second));
    } catch (RuntimeException exception) {
      // Unlike the create methods, the error and response events carry no task id, only the
      // request id.
      logger.logUpdateDeliveryTaskResponseErrorEvent(exception, requestId,
          System.currentTimeMillis());
      throw exception;
    }
    logger.logUpdateDeliveryTaskResponseEvent(requestId, System.currentTimeMillis(),
        result.getTaskOutcomeTime());
    return result;
  }
}
