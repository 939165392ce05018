package app.transport;

/** The addresses that a name resolver found for a channel, as its {@link LoadBalancer} is handed them. */
public final class ResolutionResult {
}
