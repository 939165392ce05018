package app.transport;

/**
 * Stand-in for the transport-side state of a gRPC OkHttp client stream (the Driver SDK copy's name): the outbound
 * flow control reports the bytes it sends for the stream to it.
 */
public abstract class TransportStreamState extends StreamState implements StreamWriteListener {
  /** Guards the stream's state; tasks on the stream run holding it. */
  public final Object lock = new Object();
}
