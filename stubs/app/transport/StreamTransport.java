package app.transport;

/** Stand-in for the gRPC OkHttp client transport as its outbound flow control sees it: the streams open now. */
public interface StreamTransport {
  OutboundFlowWindow[] getActiveStreams();
}
