package app.transport;

/**
 * Stand-in for gRPC's ClientCall under the Driver SDK's obfuscated name: one call of a method on a channel, started
 * with a listener and the request headers.
 */
public abstract class b8_2 {
  /** Starts the call: {@code listener} receives its responses, {@code headers} go out with the request. */
  public abstract void zza(a8_2 listener, ea_2 headers);
}
