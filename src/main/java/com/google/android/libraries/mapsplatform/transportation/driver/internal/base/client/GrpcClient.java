package com.google.android.libraries.mapsplatform.transportation.driver.internal.base.client;

import app.transport.ha_2;
import app.transport.x7_2;

/**
 * Abstraction over making gRPC calls.
 */
public abstract class GrpcClient implements AutoCloseable {

  /**
   * Makes a synchronous unary call over gRPC.
   */
  public abstract <ReqT, RespT> RespT blockingUnaryCall(
      ha_2<ReqT, RespT> method, ReqT req, x7_2 callOptions);
}
