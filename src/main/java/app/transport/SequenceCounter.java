/*
 * A single process-wide AtomicLong starting at zero, shared through a static field.
 */
package app.transport;

import java.util.concurrent.atomic.AtomicLong;

public final class SequenceCounter {
  public static final AtomicLong counter;
  
  static {
    counter = new AtomicLong();
  }
}
