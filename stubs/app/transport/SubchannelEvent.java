// Stand-in for gRPC's ForwardingClientStreamListener as the Driver SDK's call-tracing stream (SubchannelWrapper)
// starts its stream with it (not in the tree): hands the stream's readiness on to the call's listener.
package app.transport;

public final class SubchannelEvent implements ClientStreamListener {
  public final SubchannelWrapper stream;
  public final ClientStreamListener listener;

  public SubchannelEvent(SubchannelWrapper stream, ClientStreamListener listener) {
    this.stream = stream;
    this.listener = listener;
  }

  @Override
  public void zzg() {
    listener.zzg();
  }
}
