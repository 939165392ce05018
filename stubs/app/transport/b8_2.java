package app.transport;

/**
 * Stand-in for gRPC's ClientCall under the Driver SDK's obfuscated name: one call of a method on a channel, started
 * with a listener and the request headers. A call that does not take requests, messages or cancels throws on them.
 */
public abstract class b8_2 {
  /** Starts the call: {@code listener} receives its responses, {@code headers} go out with the request. */
  public abstract void zza(a8_2 listener, ea_2 headers);

  /** Asks for up to {@code numMessages} more response messages. */
  public void request(int numMessages) {
    throw new UnsupportedOperationException();
  }

  /** Sends one request message. */
  public void sendMessage(Object message) {
    throw new UnsupportedOperationException();
  }

  /** No more request messages follow. */
  public void halfClose() {
    throw new UnsupportedOperationException();
  }

  /** Cancels the call (gRPC's cancel(message, cause)); the listener is closed with CANCELLED. */
  public void zzb(String message, Throwable cause) {
    throw new UnsupportedOperationException();
  }
}
