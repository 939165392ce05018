package app.transport;

/** The listener that a started call reports its headers, messages and close to. */
public abstract class Publisher {

  /** The call is closed with this status and these trailers (gRPC's ClientCall.Listener.onClose). */
  public abstract void send(ConnectionState trailers, Metadata status);
}
