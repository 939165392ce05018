// Stand-in for gRPC's ClientStreamListener as the Driver SDK copies it (not in the tree): the listener of a call's
// stream; it is told the response headers, each message, the close (status, how far the call got, trailers) and when
// the stream can take more messages (onReady).
package app.transport;

public interface ClientStreamListener {
  void onHeaders(ConnectionState headers);

  void onMessage(CodedStreamReader message);

  void onClose(Metadata status, ProcessingResult rpcProgress, ConnectionState trailers);

  void onReady();
}
