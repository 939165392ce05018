package app.transport;

import java.util.concurrent.atomic.AtomicInteger;

/** How many crashes in a row make the crash reporter ask for recovery. */
public final class CrashCounter {
  public static final AtomicInteger crashThreshold = new AtomicInteger(3);

  private CrashCounter() {}
}
