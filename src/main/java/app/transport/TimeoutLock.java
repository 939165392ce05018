package app.transport;

/** The lock of the timed sinks: its class is the monitor that a timed write leaves under, {@code state} its state. */
public final class TimeoutLock {
  public static volatile int state;

  private TimeoutLock() {
  }
}
