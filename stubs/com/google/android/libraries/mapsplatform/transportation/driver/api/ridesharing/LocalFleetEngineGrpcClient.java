// Stand-in for the Driver SDK's gRPC channel to Fleet Engine (CloudGrpcClient with its auth interceptor: the renamed
// gRPC stack it is built on is not in the tree, and Fleet Engine can't be had). A GrpcClient that hands each unary
// call, with a token from the DriverContext's AuthTokenFactory as the SDK's auth interceptor attaches it, to the
// in-memory LocalFleetEngine on the calling thread. No network.
package com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing;

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.AuthTokenContext;
import com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client.GrpcClient;

import app.transport.BaseMessage;
import app.transport.CallOptions;
import app.transport.Stream;

public final class LocalFleetEngineGrpcClient extends GrpcClient {
  private final LocalFleetEngine fleetEngine;
  private final AuthTokenContext.AuthTokenFactory tokenFactory;
  private final String vehicleId;
  private volatile boolean closed;

  public LocalFleetEngineGrpcClient(
      LocalFleetEngine fleetEngine, AuthTokenContext.AuthTokenFactory tokenFactory, String vehicleId) {
    this.fleetEngine = fleetEngine;
    this.tokenFactory = tokenFactory;
    this.vehicleId = vehicleId;
  }

  @Override
  @SuppressWarnings("unchecked")
  public <ReqT, RespT> RespT blockingUnaryCall(Stream<ReqT, RespT> method, ReqT req, CallOptions callOptions) {
    if (closed) {
      throw new IllegalStateException("UNAVAILABLE: channel shut down");
    }
    if (callOptions.deadline != null && callOptions.deadline.isExpired()) {
      throw new IllegalStateException("DEADLINE_EXCEEDED: " + method.fullMethodName);
    }
    String token = tokenFactory.getToken(AuthTokenContext.builder().setVehicleId(vehicleId).build());
    BaseMessage request = method.requestMarshaller.marshal(req);
    BaseMessage response = fleetEngine.call(method.fullMethodName, request, token);
    return (RespT) method.responseMarshaller.marshal(response);
  }

  @Override
  public void close() {
    closed = true;
  }
}
