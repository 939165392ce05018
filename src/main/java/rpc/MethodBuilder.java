/*
 * Collects a method's type, full name, marshallers and tracing flag in public fields, then build
 * turns them into a Stream.
 */
package rpc;

import app.transport.MessageMarshaller;
import app.transport.MethodType;
import app.transport.Stream;

/** Builder of a gRPC method descriptor ({@link Stream}); the callers set its fields directly. */
public final class MethodBuilder {
  public MethodType type;
  public String fullMethodName;
  public boolean sampledToLocalTracing;
  public MessageMarshaller requestMarshaller;
  public MessageMarshaller responseMarshaller;

  public Stream build() {
    // Any null among these four fails the build. sampledToLocalTracing needs no check because it
    // defaults to false.
    if (type == null || fullMethodName == null || requestMarshaller == null || responseMarshaller == null) {
      throw new IllegalStateException("Method descriptor is missing its type, name or marshallers");
    }
    return new Stream(type, fullMethodName, requestMarshaller, responseMarshaller, sampledToLocalTracing);
  }
}
