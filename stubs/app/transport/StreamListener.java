// Stand-in for gRPC's ClientCall.Listener as the Driver SDK copies it (not in the tree): what a call tells its user.
// onNext takes the response headers, onValue a response message, onSubscribe the call's close (trailers and status),
// onComplete that the call can take more messages (onReady). Each does nothing unless a listener overrides it.
package app.transport;

public abstract class StreamListener {
  public void onSubscribe(ConnectionState state, Metadata headers) {}

  public void onNext(ConnectionState value) {}

  public void onValue(Object message) {}

  public void onComplete() {}
}
