/*
 * Accepts only the integers 0 through 4; one shared INSTANCE is provided.
 */
package app.transport;

public final class ValueRangeValidator implements EnumVerifier {
  @Override
  public final boolean isValid(int value) {
    return !(value != 0 && value != 1 && value != 2 && value != 3 && value != 4);
  }
  
  public static final ValueRangeValidator INSTANCE = new ValueRangeValidator();
}
