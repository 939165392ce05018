/*
 * Makes blocking unary gRPC calls to the vehicle service for a journey recorder. pollPending
 * fetches the vehicle named at construction through GetVehicle. sendWithRetry sends an
 * UpdateVehicle request built from the caller's vehicle, field mask and timeout, then hands
 * distinct waypoint trip ids to the recorder. It logs the request and then either the response or
 * the error under one random request id.
 */
package app.transport;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.BaseVehicle;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client.ClientJourneyRecorder;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client.GrpcClient;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client.zzc;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client.RecordingBackend;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.logging.Logger;
import rpc.MethodBuilder;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Used to perform updateVehicle by journey recorders.
 *
 */
public final class VehicleClient implements RecordingBackend<Object> {
  // Default call options, used by the `getVehicle` call.
  public static final CallOptions defaultCallOptions = CallOptions.DEFAULT;

  // Call options used for UpdateVehicle, restricted to the last_location and waypoints
  // fields.
  public static final CallOptions updateCallOptions =
      defaultCallOptions.withOption(
          zzc.zza,
          "last_location,waypoints");

  public final GrpcClient grpcClient;
  public final String name;
  public final ClientJourneyRecorder journeyRecorder;

  public final Logger logger;
  

  public VehicleClient(
      GrpcClient grpcClient,
      String providerId,
      String vehicleId,
      ClientJourneyRecorder journeyRecorder,
      Logger eventLogger) {
    // Only grpcClient is checked here. A null recorder or logger fails later, at its first use in
    // sendWithRetry.
    this.grpcClient = Objects.requireNonNull(grpcClient);
    // Computed once from the provider and vehicle ids, and sent as the name of every GetVehicle
    // request. sendWithRetry uses the vehicle's own name instead.
    this.name = BaseVehicle.zza("providers/%s/vehicles/%s", providerId, vehicleId);
    this.journeyRecorder = journeyRecorder;
    this.logger = eventLogger;
  }

  
  // Fetches the vehicle through VehicleService.GetVehicle; the method descriptor is built lazily.
  @Override
  public Object pollPending() {
	  // The descriptor is cached in a static field shared by all clients. The null check, the lock
	  // and the second check let only one thread build it, and later calls skip the lock.
	  Stream getVehicleMethod = UpdateVehicleMethod.getVehicleMethod;
	  if (getVehicleMethod == null) {
	    synchronized (UpdateVehicleMethod.class) {
	      getVehicleMethod = UpdateVehicleMethod.getVehicleMethod;
	      if (getVehicleMethod == null) {
	        MethodBuilder builder = Stream.newBuilder();
	        builder.type = MethodType.UNARY;
	        builder.fullMethodName =
	            Stream.generateFullMethodName("maps.fleetengine.v1.VehicleService", "GetVehicle");
	        builder.sampledToLocalTracing = true;
	        RequestMessage defaultRequest = RequestMessage.getDefaultInstance();
	        builder.requestMarshaller = new MessageMarshaller(defaultRequest);
	        VehicleState defaultVehicle = VehicleState.getDefaultInstance();
	        builder.responseMarshaller = new MessageMarshaller(defaultVehicle);
	        getVehicleMethod = builder.build();
	        UpdateVehicleMethod.getVehicleMethod = getVehicleMethod;
	      }
	    }
	  }
	  MessageBuilder5 request = RequestMessage.newBuilder();
      RouteRequest head = RequestHeaders.create();
      // copyOnWrite comes before each setter so that changes go to the builder's own instance and
      // not to a message already built from it.
      request.copyOnWrite();
      RequestMessage.setHeader((RequestMessage)request.instance, head);
      String name = this.name;
      request.copyOnWrite();
      RequestMessage.setName((RequestMessage)request.instance, name);
      RequestMessage req = (RequestMessage)request.build();
	  // Unlike sendWithRetry, this call attaches no deadline of its own.
	  VehicleState trip = (VehicleState) grpcClient.blockingUnaryCall(getVehicleMethod, req, defaultCallOptions);
	  return trip;
  }

  //send a navigation update for the provided trip and vehicle state
  @Override
  public Object sendWithRetry(Object data, FieldMask vehicleModel, long rpcTimeoutMs) {
	  VehicleState vehicle = (VehicleState)data;
	  MessageBuilder5 request = UpdateVehicleRequest2.newBuilder();
      RouteRequest header = RequestHeaders.create();
      request.copyOnWrite();
      UpdateVehicleRequest2.setHeader((UpdateVehicleRequest2)request.instance, header);
      String name = vehicle.getName();
      request.copyOnWrite();
      UpdateVehicleRequest2.setName((UpdateVehicleRequest2)request.instance, name);
      request.copyOnWrite();
      UpdateVehicleRequest2.setVehicle((UpdateVehicleRequest2)request.instance, vehicle);
      request.copyOnWrite();
      UpdateVehicleRequest2.setUpdateMask((UpdateVehicleRequest2)request.instance, vehicleModel);
      UpdateVehicleRequest2 req = (UpdateVehicleRequest2)request.build();

    // A fresh UUID for each call links the request event with the response or error event that
    // follows.
    String requestId = UUID.randomUUID().toString();
    
    logger.logUpdateVehicleRequestEvent(req, requestId, System.currentTimeMillis());
    VehicleState response;
    // A failing call is logged and the exception is rethrown unchanged.
    try {
      Stream method = UpdateVehicleMethod.getUpdateVehicleMethod();
      Deadline deadline = Deadline.after(rpcTimeoutMs, TimeUnit.MILLISECONDS);
      // The deadline is set on a new options object rather than on the static updateCallOptions.
      // With rpcTimeoutMs of 5000, the call has 5 seconds from the line above.
      CallOptions options = new CallOptions(updateCallOptions);
      options.deadline = deadline;
      response =
          (VehicleState) grpcClient.blockingUnaryCall(
              method,
              req,
              options);
      
    } catch (RuntimeException e) {
      logger.logUpdateVehicleResponseErrorEvent(e, requestId, System.currentTimeMillis());
      throw e;
    }
    // A response without a last location logs a null timestamp.
    GnssTimestamp timestamp = response.hasLastLocation() ? response.getLastLocation().getTimestamp() : null;
    logger.logUpdateVehicleResponseEvent(requestId, System.currentTimeMillis(), timestamp);

    // Pass at most 100 distinct trip ids of the response's waypoints to the journey recorder.
    int count = 0;
    HashSet s = new HashSet();
    Iterator iter = response.getWaypoints().iterator();
    // Repeated trip ids are skipped without counting, so trip ids A, A, B give the set {A, B} and
    // a count of 2. The loop ends at the end of the list or once the count reaches 100.
    while(iter.hasNext() && count<100)
    {
    	ProtoWaypoint wp = (ProtoWaypoint)iter.next();
    	if(s.contains(wp.getTripId()))
    	{
    		continue;
    	}
    	s.add(wp.getTripId());
    	count++;
    }
    // An immutable copy is handed over, so an empty waypoint list passes an empty set.
    journeyRecorder.tryUpdateTransactionIds(com.google.common.collect.ImmutableSet.copyOf(s));
    
    return response;
  }

  @Override
  public void cleanUp() {
    // Cleanup is left entirely to the journey recorder given at construction.
    journeyRecorder.cleanUp();
  }

  @Override
  public Object recordTransactionIds(List list) {
    return null;
  }
}
