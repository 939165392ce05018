// Stand-in for gRPC's RetryPolicy as the Driver SDK copies it (not in the tree): how often a failed call is tried
// again, the backoff between attempts, and which status codes are retried.
package app.transport;

import java.util.Set;

public final class RetrySettings {
  public final int maxAttempts;
  public final long initialBackoffNanos;
  public final long maxBackoffNanos;
  public final double backoffMultiplier;
  public final Set<ErrorCode> retryableStatusCodes;

  public RetrySettings(int maxAttempts, long initialBackoffNanos, long maxBackoffNanos, double backoffMultiplier,
      Set<ErrorCode> retryableStatusCodes) {
    this.maxAttempts = maxAttempts;
    this.initialBackoffNanos = initialBackoffNanos;
    this.maxBackoffNanos = maxBackoffNanos;
    this.backoffMultiplier = backoffMultiplier;
    this.retryableStatusCodes = retryableStatusCodes;
  }
}
