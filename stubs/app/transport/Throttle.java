// Stand-in for gRPC's RetriableStream.Throttle as the Driver SDK copies it (not in the tree): the retry throttling
// tokens of a channel, in thousandths of a token; each failure takes one token, each success gives tokenRatio back
// (up to maxTokens), and retries and hedges go on only while more tokens than the threshold (half) are left.
package app.transport;

import java.util.concurrent.atomic.AtomicInteger;

public final class Throttle {
  private static final int THREE_DECIMAL_PLACES_SCALE_UP = 1000;

  public final int maxTokens;
  public final int threshold;
  public final int tokenRatio;
  public final AtomicInteger tokenCount;

  public Throttle(float maxTokens, float tokenRatio) {
    this.tokenRatio = (int) (tokenRatio * THREE_DECIMAL_PLACES_SCALE_UP);
    this.maxTokens = (int) (maxTokens * THREE_DECIMAL_PLACES_SCALE_UP);
    this.threshold = this.maxTokens / 2;
    this.tokenCount = new AtomicInteger(this.maxTokens);
  }

  /** Takes one token for a failed attempt; true while more tokens than the threshold are left after it. */
  public boolean recordFailure() {
    while (true) {
      int current = tokenCount.get();
      if (current == 0) {
        return false;
      }
      int decremented = Math.max(current - THREE_DECIMAL_PLACES_SCALE_UP, 0);
      if (tokenCount.compareAndSet(current, decremented)) {
        return decremented > threshold;
      }
    }
  }
}
