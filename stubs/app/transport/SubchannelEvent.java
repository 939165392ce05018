// Stand-in for gRPC's ForwardingClientStreamListener as the Driver SDK's call-tracing stream (SubchannelWrapper)
// starts its stream with it (not in the tree): hands each event of the stream on to the call's listener.
package app.transport;

public final class SubchannelEvent implements ClientStreamListener {
  public final SubchannelWrapper stream;
  public final ClientStreamListener listener;

  public SubchannelEvent(SubchannelWrapper stream, ClientStreamListener listener) {
    this.stream = stream;
    this.listener = listener;
  }

  @Override
  public void onHeaders(ConnectionState headers) {
    listener.onHeaders(headers);
  }

  @Override
  public void onMessage(CodedStreamReader message) {
    listener.onMessage(message);
  }

  @Override
  public void onClose(Metadata status, ProcessingResult rpcProgress, ConnectionState trailers) {
    listener.onClose(status, rpcProgress, trailers);
  }

  @Override
  public void onReady() {
    listener.onReady();
  }
}
