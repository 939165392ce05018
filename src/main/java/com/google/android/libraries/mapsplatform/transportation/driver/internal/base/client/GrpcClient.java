package com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client;

import app.transport.CallOptions;
import app.transport.Stream;

/**
 * Abstraction over making gRPC calls.
 */
public abstract class GrpcClient implements AutoCloseable {

  /**
   * Makes a synchronous unary call over gRPC.
   */
  public abstract <ReqT, RespT> RespT blockingUnaryCall(
      Stream<ReqT, RespT> method, ReqT req, CallOptions callOptions);
}
