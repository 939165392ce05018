package app.transport;

/**
 * Picks the connections of a channel from the addresses that its name resolver finds: it is handed each resolution
 * (and tells whether it accepts it), resolution errors, and the channel's shutdown.
 */
public abstract class LoadBalancer {
  public abstract boolean acceptAddresses(ResolutionResult result);

  /** The older form of {@link #acceptAddresses}. */
  @Deprecated
  public abstract void handleAddresses(ResolutionResult result);

  public abstract void handleError(Metadata metadata);

  public abstract void shutdown();
}
