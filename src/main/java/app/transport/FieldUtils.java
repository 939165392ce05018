package app.transport;

/** Arithmetic of the date-time fields that fails on overflow instead of wrapping. */
public final class FieldUtils {
  private FieldUtils() {
  }

  /** The sum of the two values; throws ArithmeticException when it overflows a long. */
  public static long b(long value, long addend) {
    return Math.addExact(value, addend);
  }
}
