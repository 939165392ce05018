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
import app.transport.DeliveryVehicleProto;
import app.transport.FieldMask;
import app.transport.FieldMaskBuilder;
import app.transport.ItemsMessage2;
import app.transport.ProtoBuilderBase;
import app.transport.TokenConfigs;
import app.transport.TransactionItem;
import app.transport.UpdateDeliveryVehicleRequest;
import app.transport.VehicleStopProto;
import app.transport.VehicleTelemetry;

/**
 * Client for delivery vehicle calls; as a RecordingBackend it reads, updates and records the
 * vehicle for a journey recorder.
 */
public class DeliveryVehicleServiceClient implements RecordingBackend<DeliveryVehicleProto> {

  private static final CallOptions DEFAULT_CALL_OPTIONS = CallOptions.DEFAULT;
  /**
   * Built once in the constructor; recordTransactionIds sends with this mask, so that update
   * covers only remaining_vehicle_journey_segments.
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
    fieldMaskBuilder.addPath("remaining_vehicle_journey_segments");
    this.fieldMask = (FieldMask) fieldMaskBuilder.build();
    this.grpcClient = Objects.requireNonNull(grpcClient);
    this.providerId = Objects.requireNonNull(providerId);
    this.vehicleId = Objects.requireNonNull(vehicleId);
    // The full vehicle name built from provider and vehicle id; create, get and update requests
    // all use it.
    this.vehicleName = DeliveryVehicle.formatVehicleName(providerId, vehicleId);
    this.journeyRecorder = journeyRecorder;
    this.logger = logger;
  }

  /**
   * Gathers distinct transaction ids across all stops in stop order. Repeated ids don't count
   * toward the cap, and a vehicle with no stops gives an empty set.
   */
  public static ImmutableSet<String> getTransactionIds(DeliveryVehicleProto deliveryVehicleProto) {
    Set<String> transactionIds = new HashSet<>();

    for (VehicleStopProto vehicleStopProto : deliveryVehicleProto.getStops()) {
      for (TransactionItem transactionItem : vehicleStopProto.getItems().getItemList()) {
        transactionIds.add(transactionItem.getTransactionId());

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
   * The vehicle id is sent on its own and, as part of the full name, inside the vehicle body.
   */
  public DeliveryVehicleProto createVehicle() {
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
    ProtoBuilderBase vehicleBuilder = DeliveryVehicleProto.newBuilder();
    vehicleBuilder.copyOnWrite();
    DeliveryVehicleProto.setName((DeliveryVehicleProto) vehicleBuilder.instance, vehicleName);
    DeliveryVehicleProto vehicle = (DeliveryVehicleProto) vehicleBuilder.build();
    builder.copyOnWrite();
    CreateDeliveryVehicleRequest.setVehicle((CreateDeliveryVehicleRequest) builder.instance, vehicle);
    CreateDeliveryVehicleRequest request = (CreateDeliveryVehicleRequest) builder.build();

    String requestId = UUID.randomUUID().toString();

    logger.logCreateDeliveryVehicleRequestEvent(requestId, System.currentTimeMillis());
    DeliveryVehicleProto result;
    try {
      result = (DeliveryVehicleProto) grpcClient.blockingUnaryCall(
          DeliveryMethods.getCreateVehicleMethod(), request, DEFAULT_CALL_OPTIONS);
    } catch (RuntimeException exception) {
      logger.logCreateDeliveryVehicleResponseErrorEvent(exception, requestId,
          System.currentTimeMillis());
      throw exception;
    }
    // lastStatus may be absent, in which case null is logged as the timestamp.
    logger.logCreateDeliveryVehicleResponseEvent(requestId, System.currentTimeMillis(),
        result.hasLastStatus() ? result.getLastStatus().getTimestamp() : null);
    return result;
  }

  @Override
  public DeliveryVehicleProto pollPending() {
    ProtoBuilderBase builder = VehicleTelemetry.newBuilder();
    builder.copyOnWrite();
    VehicleTelemetry.setPosition((VehicleTelemetry) builder.instance, TokenConfigs.createConfig());
    builder.copyOnWrite();
    VehicleTelemetry.setVehicleId((VehicleTelemetry) builder.instance, vehicleName);
    VehicleTelemetry request = (VehicleTelemetry) builder.build();

    String requestId = UUID.randomUUID().toString();

    logger.logGetDeliveryVehicleRequestEvent(request, requestId, System.currentTimeMillis());
    DeliveryVehicleProto result;
    try {
      result = (DeliveryVehicleProto) grpcClient.blockingUnaryCall(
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
   * Makes one blocking update call. context is a deadline in milliseconds from now, e.g. 60000
   * gives 60 seconds. The deadline is set on a new CallOptions built from the defaults rather than
   * on DEFAULT_CALL_OPTIONS itself.
   */
  @Override
  public DeliveryVehicleProto sendWithRetry(DeliveryVehicleProto vehicle, FieldMask fieldMask,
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
    DeliveryVehicleProto result;
    try {
      CallOptions callOptions = new CallOptions(DEFAULT_CALL_OPTIONS);
      callOptions.deadline = Deadline.after(context, TimeUnit.MILLISECONDS);
      result = (DeliveryVehicleProto) grpcClient.blockingUnaryCall(
          DeliveryMethods.getUpdateVehicleMethod(), request, callOptions);
    } catch (RuntimeException exception) {
      logger.logUpdateDeliveryVehicleResponseErrorEvent(exception, requestId,
          System.currentTimeMillis());
      throw exception;
    }
    logger.logUpdateDeliveryVehicleResponseEvent(requestId, System.currentTimeMillis(),
        result.hasLastStatus() ? result.getLastStatus().getTimestamp() : null);

    // Runs only after a successful call, since failures are rethrown above; the recorder gets at
    // most 100 ids from the returned vehicle.
    ImmutableSet<String> transactionIds = getTransactionIds(result);

    journeyRecorder.tryUpdateTransactionIds(transactionIds);

    return result;
  }

  @Override
  public DeliveryVehicleProto recordTransactionIds(List<VehicleStop> vehicleStops) {
    List<VehicleStopProto> vehicleStopProtos = new ArrayList<>();
    for (VehicleStop stop : vehicleStops) {
      ItemsMessage2 items = VehicleStop.toProto(stop);
      if (items != null) {
        ProtoBuilderBase stopBuilder = VehicleStopProto.newBuilder();
        stopBuilder.copyOnWrite();
        VehicleStopProto.setItems((VehicleStopProto) stopBuilder.instance, items);
        vehicleStopProtos.add((VehicleStopProto) stopBuilder.build());
      }
    }
    ProtoBuilderBase vehicleBuilder = DeliveryVehicleProto.newBuilder();
    vehicleBuilder.copyOnWrite();
    DeliveryVehicleProto.setName((DeliveryVehicleProto) vehicleBuilder.instance, vehicleName);
    vehicleBuilder.copyOnWrite();
    DeliveryVehicleProto.addAllStops((DeliveryVehicleProto) vehicleBuilder.instance,
        vehicleStopProtos);
    // Allows 60 seconds for this update.
    return sendWithRetry((DeliveryVehicleProto) vehicleBuilder.build(), fieldMask, 60000L);
  }
}
