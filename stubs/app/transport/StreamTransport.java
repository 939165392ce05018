package app.transport;

/** Stand-in for the gRPC OkHttp client transport as its outbound flow control sees it: the streams open now. */
public interface StreamTransport {
  OutboundFlowWindow[] getActiveStreams();

  /** A new stream of a call on this transport (TaskResultAdapter's channel); a transport seen only for its flow control opens none. */
  default ClientStream newStream(Stream method, ConnectionState headers, CallOptions callOptions,
      tracing.ComposeLambdas[] tracers) {
    throw new UnsupportedOperationException("This transport opens no streams");
  }
}
