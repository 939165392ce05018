// Stand-in for gRPC's HedgingPolicy as the Driver SDK copies it (not in the tree): how many attempts a hedged call
// makes, the delay between them, and the status codes after which it goes on hedging.
package app.transport;

import java.util.Set;

public final class HedgingPolicy {
  public final int maxAttempts;
  public final long hedgingDelayNanos;
  public final Set<ErrorCode> nonFatalStatusCodes;

  public HedgingPolicy(int maxAttempts, long hedgingDelayNanos, Set<ErrorCode> nonFatalStatusCodes) {
    this.maxAttempts = maxAttempts;
    this.hedgingDelayNanos = hedgingDelayNanos;
    this.nonFatalStatusCodes = nonFatalStatusCodes;
  }
}
