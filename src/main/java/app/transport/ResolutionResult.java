package app.transport;

/** The addresses that a name resolver found for a channel, as its {@link LoadBalancer} is handed them. */
public final class ResolutionResult {
  /** The address groups found, in the resolver's order. */
  public final java.util.List addresses;

  public ResolutionResult(java.util.List addresses) {
    this.addresses = addresses;
  }
}
