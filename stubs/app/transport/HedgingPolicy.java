// Stand-in for gRPC's HedgingPolicy as the Driver SDK copies it (not in the tree): how many attempts a hedged call
// makes and the delay between them.
package app.transport;

public final class HedgingPolicy {
  public final int maxAttempts;
  public final long hedgingDelayNanos;

  public HedgingPolicy(int maxAttempts, long hedgingDelayNanos) {
    this.maxAttempts = maxAttempts;
    this.hedgingDelayNanos = hedgingDelayNanos;
  }
}
