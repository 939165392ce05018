/*
 * Talks to the delivery-vehicle service for one vehicle and serves as the RecordingBackend for
 * VehicleMessage. Each call builds a request, draws a UUID request id, logs it, makes a blocking
 * gRPC call, then logs the error and rethrows or logs the response. The vehicle name is derived
 * once from provider and vehicle id and reused in the messages. recordTransactionIds turns stops
 * into an update sent through sendWithRetry, and each successful update hands up to 100 distinct
 * task ids from the reply to the ClientJourneyRecorder, which cleanUp also delegates to.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.delivery.client;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.VehicleStop;
import com.google.android.libraries.mapsplatform.transportation.driver.api.delivery.data.DeliveryVehicle;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client.ClientJourneyRecorder;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client.GrpcClient;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client.RecordingBackend;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import app.transport.CallOptions;
import app.transport.CreateDeliveryVehicleRequest;
import app.transport.Deadline;
import app.transport.DeliveryMethods;
import app.transport.FieldMask;
import app.transport.FieldMaskBuilder;
import app.transport.ItemsMessage2;
import app.transport.ProtoBuilderBase;
import app.transport.TokenConfigs;
import app.transport.UpdateDeliveryVehicleRequest;
import app.transport.VehicleTelemetry;
import model.VehicleStopEntry;
import transport.TaskInfoProto;
import transport.VehicleMessage;

public class DeliveryVehicleServiceClient implements RecordingBackend<VehicleMessage> {

  private static final CallOptions DEFAULT_CALL_OPTIONS = CallOptions.DEFAULT;
  /**
   * Mask naming only "remaining_vehicle_journey_segments"; built once per client and used by every
   * recordTransactionIds update, so those updates name no other field.
   */
  private final FieldMask fieldMask;

  private final GrpcClient grpcClient;
  private final String providerId;
  private final String vehicleId;
  private final String vehicleName;
  private final ClientJourneyRecorder journeyRecorder;
  private final Logger logger;

  public DeliveryVehicleServiceClient(GrpcClient grpcClient, String providerId, String vehicleId,
      ClientJourneyRecorder journeyRecorder, Logger logger) {
    FieldMaskBuilder fieldMaskBuilder = FieldMask.newBuilder();
    fieldMaskBuilder.addAllPaths(java.util.Collections.singletonList("remaining_vehicle_journey_segments"));
    this.fieldMask = (FieldMask) fieldMaskBuilder.build();
    // grpcClient, providerId and vehicleId are null-checked; journeyRecorder and logger are stored
    // as given, so a null there surfaces only on first use.
    this.grpcClient = Objects.requireNonNull(grpcClient);
    this.providerId = Objects.requireNonNull(providerId);
    this.vehicleId = Objects.requireNonNull(vehicleId);
    // Computed once; createVehicle, pollPending and recordTransactionIds all put this name in
    // their messages.
    this.vehicleName = DeliveryVehicle.zzc(providerId, vehicleId);
    this.journeyRecorder = journeyRecorder;
    this.logger = logger;
  }

  /**
   * Walks the stops in order and gathers the distinct task ids listed in each stop's items.
   */
  public static ImmutableSet<String> getTransactionIds(VehicleMessage deliveryVehicleProto) {
    Set<String> transactionIds = new HashSet<>();

    for (VehicleStopEntry vehicleStopProto : deliveryVehicleProto.getStops()) {
      for (TaskInfoProto transactionItem : (List<TaskInfoProto>) vehicleStopProto.getProto().getItemList()) {
        transactionIds.add(transactionItem.getTaskId());

        // Collects at most 100 transaction ids.
        if (transactionIds.size() >= 100) {
          return ImmutableSet.copyOf(transactionIds);
        }
      }
    }
    return ImmutableSet.copyOf(transactionIds);
  }

  @Override
  public void cleanUp() {
    journeyRecorder.cleanUp();
  }

  /**
   * Registers the vehicle under "providers/<id>" with its vehicle id and a vehicle message holding
   * only its name, and returns the server's vehicle.
   */
  public VehicleMessage createVehicle() {
    ProtoBuilderBase builder = CreateDeliveryVehicleRequest.newBuilder();
    builder.copyOnWrite();
    CreateDeliveryVehicleRequest.setConfig((CreateDeliveryVehicleRequest) builder.instance,
        TokenConfigs.createConfig());
    builder.copyOnWrite();
    CreateDeliveryVehicleRequest.setParent((CreateDeliveryVehicleRequest) builder.instance,
        "providers/" + providerId);
    builder.copyOnWrite();
    CreateDeliveryVehicleRequest.setVehicleId((CreateDeliveryVehicleRequest) builder.instance,
        vehicleId);
    ProtoBuilderBase vehicleBuilder = VehicleMessage.newBuilder();
    vehicleBuilder.copyOnWrite();
    VehicleMessage.setName((VehicleMessage) vehicleBuilder.instance, vehicleName);
    VehicleMessage vehicle = (VehicleMessage) vehicleBuilder.build();
    builder.copyOnWrite();
    CreateDeliveryVehicleRequest.setVehicle((CreateDeliveryVehicleRequest) builder.instance, vehicle);
    CreateDeliveryVehicleRequest request = (CreateDeliveryVehicleRequest) builder.build();

    String requestId = UUID.randomUUID().toString();

    logger.logCreateDeliveryVehicleRequestEvent(requestId, System.currentTimeMillis());
    VehicleMessage result;
    try {
      result = (VehicleMessage) grpcClient.blockingUnaryCall(
          DeliveryMethods.getCreateVehicleMethod(), request, DEFAULT_CALL_OPTIONS);
    } catch (RuntimeException exception) {
      logger.logCreateDeliveryVehicleResponseErrorEvent(exception, requestId,
          System.currentTimeMillis());
      throw exception;
    }
    // The reply's last-status timestamp is logged when present, otherwise null.
    logger.logCreateDeliveryVehicleResponseEvent(requestId, System.currentTimeMillis(),
        result.hasLastStatus() ? result.getLastStatus().getTimestamp() : null);
    return result;
  }

  /**
   * Fetches the current vehicle by name; the response log also records the reply's version.
   */
  @Override
  public VehicleMessage pollPending() {
    ProtoBuilderBase builder = VehicleTelemetry.newBuilder();
    builder.copyOnWrite();
    VehicleTelemetry.setPosition((VehicleTelemetry) builder.instance, TokenConfigs.createConfig());
    builder.copyOnWrite();
    VehicleTelemetry.setVehicleId((VehicleTelemetry) builder.instance, vehicleName);
    VehicleTelemetry request = (VehicleTelemetry) builder.build();

    String requestId = UUID.randomUUID().toString();

    logger.logGetDeliveryVehicleRequestEvent(request, requestId, System.currentTimeMillis());
    VehicleMessage result;
    try {
      result = (VehicleMessage) grpcClient.blockingUnaryCall(
          DeliveryMethods.getGetVehicleMethod(), request, DEFAULT_CALL_OPTIONS);
    } catch (RuntimeException exception) {
      logger.logGetDeliveryVehicleResponseErrorEvent(exception, requestId,
          System.currentTimeMillis());
      throw exception;
    }
    logger.logGetDeliveryVehicleResponseEvent(requestId, System.currentTimeMillis(),
        result.hasLastStatus() ? result.getLastStatus().getTimestamp() : null, result.getVersion());
    return result;
  }

  /**
   * Makes one blocking update call with the given vehicle and mask; context is the deadline in
   * milliseconds from now, so 60000 allows one minute.
   */
  @Override
  public VehicleMessage sendWithRetry(VehicleMessage vehicle, FieldMask fieldMask,
      long context) {
    ProtoBuilderBase builder = UpdateDeliveryVehicleRequest.newBuilder();
    builder.copyOnWrite();
    UpdateDeliveryVehicleRequest.setConfig((UpdateDeliveryVehicleRequest) builder.instance,
        TokenConfigs.createConfig());
    builder.copyOnWrite();
    UpdateDeliveryVehicleRequest.setVehicle((UpdateDeliveryVehicleRequest) builder.instance, vehicle);
    builder.copyOnWrite();
    UpdateDeliveryVehicleRequest.setFieldMask((UpdateDeliveryVehicleRequest) builder.instance,
        fieldMask);
    UpdateDeliveryVehicleRequest request = (UpdateDeliveryVehicleRequest) builder.build();

    String requestId = UUID.randomUUID().toString();

    logger.logUpdateDeliveryVehicleRequestEvent(request, requestId, System.currentTimeMillis());
    VehicleMessage result;
    try {
      // The deadline field is assigned directly, so DEFAULT is copied first; setting it on the
      // shared DEFAULT_CALL_OPTIONS would impose this deadline on every later call using it.
      CallOptions callOptions = new CallOptions(DEFAULT_CALL_OPTIONS);
      callOptions.deadline = Deadline.after(context, TimeUnit.MILLISECONDS);
      result = (VehicleMessage) grpcClient.blockingUnaryCall(
          DeliveryMethods.getUpdateVehicleMethod(), request, callOptions);
    } catch (RuntimeException exception) {
      logger.logUpdateDeliveryVehicleResponseErrorEvent(exception, requestId,
          System.currentTimeMillis());
      throw exception;
    }
    logger.logUpdateDeliveryVehicleResponseEvent(requestId, System.currentTimeMillis(),
        result.hasLastStatus() ? result.getLastStatus().getTimestamp() : null);

    // Reached only after a successful call; a failed update throws before the recorder sees any
    // ids.
    ImmutableSet<String> transactionIds = getTransactionIds(result);

    journeyRecorder.tryUpdateTransactionIds(transactionIds);

    return result;
  }

  /**
   * Stops whose toProto returns null are dropped. The vehicle sent holds only the name and
   * converted stops, with the fixed mask and a 60000 ms deadline; an empty list still sends a
   * vehicle with no stops.
   */
  @Override
  public VehicleMessage recordTransactionIds(List<VehicleStop> vehicleStops) {
    List<VehicleStopEntry> vehicleStopProtos = new ArrayList<>();
    for (VehicleStop stop : vehicleStops) {
      ItemsMessage2 items = VehicleStop.toProto(stop);
      if (items != null) {
        ProtoBuilderBase stopBuilder = VehicleStopEntry.newBuilder();
        stopBuilder.copyOnWrite();
        VehicleStopEntry.setProto((VehicleStopEntry) stopBuilder.instance, items);
        vehicleStopProtos.add((VehicleStopEntry) stopBuilder.build());
      }
    }
    ProtoBuilderBase vehicleBuilder = VehicleMessage.newBuilder();
    vehicleBuilder.copyOnWrite();
    VehicleMessage.setName((VehicleMessage) vehicleBuilder.instance, vehicleName);
    vehicleBuilder.copyOnWrite();
    VehicleMessage.addAllStops((VehicleMessage) vehicleBuilder.instance,
        vehicleStopProtos);
    return sendWithRetry((VehicleMessage) vehicleBuilder.build(), fieldMask, 60000L);
  }
}
