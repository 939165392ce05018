package app.transport;

import rpc.MethodBuilder;

/**
 * Descriptor of one gRPC method: its type, full name ("package.Service/Method") and the marshallers
 * of its request and response messages. Built once per method by {@link MethodBuilder}.
 */
public final class Stream<ReqT, RespT> {
  public final MethodType type;
  public final String fullMethodName;
  public final MessageMarshaller requestMarshaller;
  public final MessageMarshaller responseMarshaller;
  public final boolean sampledToLocalTracing;

  public Stream(MethodType type, String fullMethodName, MessageMarshaller requestMarshaller,
      MessageMarshaller responseMarshaller, boolean sampledToLocalTracing) {
    this.type = type;
    this.fullMethodName = fullMethodName;
    this.requestMarshaller = requestMarshaller;
    this.responseMarshaller = responseMarshaller;
    this.sampledToLocalTracing = sampledToLocalTracing;
  }

  public static MethodBuilder newBuilder() {
    return new MethodBuilder();
  }

  /** "service/method", the name a call is routed by. */
  public static String generateFullMethodName(String fullServiceName, String methodName) {
    return fullServiceName + "/" + methodName;
  }

  @Override
  public String toString() {
    return "Stream{" + type + ", " + fullMethodName + "}";
  }
}
