// Stand-in for gRPC's ClientStream as the Driver SDK copies it (not in the tree): one attempt's stream of a call,
// started with the listener it reports to.
package app.transport;

public interface ClientStream {
  void start(ClientStreamListener listener);

  void cancel(Metadata status);

  boolean isReady();
}
