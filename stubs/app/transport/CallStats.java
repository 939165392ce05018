// Stand-in for gRPC's CallTracer as the Driver SDK copies it (not in the tree): counts the calls started on a
// subchannel and when the last one started.
package app.transport;

public final class CallStats {
  /** A count of events and the time of the last one. */
  public static final class Counter {
    public long count;
    public long lastNanos;

    public synchronized void record() {
      count++;
      lastNanos = System.nanoTime();
    }
  }

  public final Counter primarySubject = new Counter();
  public final Counter owner = new Counter();
}
