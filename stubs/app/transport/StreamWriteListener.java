package app.transport;

/** Stand-in for the gRPC OkHttp stream state's hook (the Driver SDK copy's name): told of each DATA payload sent. */
public interface StreamWriteListener {
  void onSentBytes(int numBytes);
}
