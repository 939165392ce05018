package app.transport;

/** Arithmetic of the date-time fields that fails on overflow instead of wrapping. */
public final class FieldUtils {
  private FieldUtils() {
  }

  /** The sum of the two values; throws ArithmeticException when it overflows a long. */
  public static long b(long value, long addend) {
    return Math.addExact(value, addend);
  }

  /** Throws the illegal-field-value exception when the value lies outside [lowerBound, upperBound]. */
  public static void verifyValueBounds(DateTimeField field, int value, int lowerBound, int upperBound) {
    if (value < lowerBound || value > upperBound) {
      throw new com.google.android.gms.internal.transportation_driver.zzbki(
          field.getType(), Integer.valueOf(value), Integer.valueOf(lowerBound), Integer.valueOf(upperBound));
    }
  }
}
