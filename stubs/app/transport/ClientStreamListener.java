// Stand-in for gRPC's ClientStreamListener as the Driver SDK copies it (not in the tree): the listener of a call's
// stream; zzg() is its onReady, called when the stream can take more messages.
package app.transport;

public interface ClientStreamListener {
  void zzg();
}
