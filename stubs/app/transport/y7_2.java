package app.transport;

/** Stand-in for gRPC's Channel under the Driver SDK's obfuscated name: makes calls of methods. */
public abstract class y7_2 {
  /** A new, not yet started call of {@code method} with {@code options}. */
  public abstract b8_2 d(Stream method, CallOptions options);
}
