// Stand-in for gRPC's ClientStream as the Driver SDK copies it (not in the tree): one attempt's stream of a call.
package app.transport;

public interface ClientStream {
  void cancel(Metadata status);
}
