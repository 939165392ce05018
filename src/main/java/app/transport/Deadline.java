package app.transport;

import java.util.concurrent.TimeUnit;

/** The time by which a gRPC call must end, on the {@link System#nanoTime()} clock. */
public final class Deadline {
  private final long deadlineNanos;

  private Deadline(long deadlineNanos) {
    this.deadlineNanos = deadlineNanos;
  }

  public static Deadline after(long duration, TimeUnit unit) {
    return new Deadline(System.nanoTime() + unit.toNanos(duration));
  }

  public boolean isExpired() {
    return System.nanoTime() - deadlineNanos >= 0;
  }

  public long timeRemaining(TimeUnit unit) {
    return unit.convert(deadlineNanos - System.nanoTime(), TimeUnit.NANOSECONDS);
  }
}
