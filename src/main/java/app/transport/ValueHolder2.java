package app.transport;

/**
 * Holds a fixed value; instances are equal when their values are equal.
 */
public class ValueHolder2 implements ValueSupplier {

  public final int value;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ValueHolder2)) {
      return false;
    }
    ValueHolder2 other = (ValueHolder2) o;
    return value == other.value;
  }

  @Override
  public int hashCode() {
    return value;
  }

  public ValueHolder2() {
    value = 1;
  }
}
