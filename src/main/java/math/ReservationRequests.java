package math;

/** Overflow check of the checked arithmetic (as Guava's LongMath does it) that DeliveryTask writes out inline. */
public final class ReservationRequests {
  private ReservationRequests() {}

  /** Throws ArithmeticException naming the operation and its operands when the condition fails. */
  public static void checkNoOverflow(boolean condition, String methodName, long a, long b) {
    if (!condition) {
      throw new ArithmeticException("overflow: " + methodName + "(" + a + ", " + b + ")");
    }
  }
}
