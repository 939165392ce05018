// Stand-in for gRPC's RetriableStream.Throttle as the Driver SDK copies it (not in the tree): the retry throttling
// tokens of a channel; retries and hedges go on only while more tokens than the threshold are left.
package app.transport;

import java.util.concurrent.atomic.AtomicInteger;

public final class Throttle {
  public final AtomicInteger tokenCount;
  public final int threshold;

  public Throttle(int maxTokens) {
    this.tokenCount = new AtomicInteger(maxTokens);
    this.threshold = maxTokens / 2;
  }
}
