/*
 * Presents a wrapped field on a range shifted up by one. The delegate's zero reads as the new
 * maximum, so a delegate running 0..23 appears as 1..24, with its 0 shown as 24. Rounding,
 * wrap-adding, the range field and leap checks pass straight through to the delegate.
 */
package app.transport;

public final class DelegatedField extends WrappedDateTimeField {
  public DelegatedField(DateTimeField field, DateTimeFieldType fieldType) {
    super(field, fieldType);
  }
  
  @Override
  public final int get(long instant) {
    // A delegate value of 0 becomes getMaximumValue(), which is the delegate maximum plus one;
    // with a maximum of 23, 0 reads as 24. Any other value passes through unchanged.
    int value = ((DateTimeField)this.delegate).get(instant);
    return (value == 0) ? getMaximumValue() : value;
  }
  
  @Override
  public final int getMaximumValue() {
    return ((DateTimeField)this.delegate).getMaximumValue() + 1;
  }
  
  @Override
  public final int getMinimumValue() {
    return ((DateTimeField)this.delegate).getMinimumValue() + 1;
  }
  
  @Override
  public final long addWithWrap(int value, long instant) {
    return ((DateTimeField)this.delegate).addWithWrap(value, instant);
  }
  
  @Override
  public final long roundFloor(long instant) {
    return ((DateTimeField)this.delegate).roundFloor(instant);
  }
  
  @Override
  public final long roundCeiling(long instant) {
    return ((DateTimeField)this.delegate).roundCeiling(instant);
  }
  
  @Override
  public final long add(int value, long instant) {
    // Values outside 1..limit are rejected by the FieldUtils bounds check before any mapping, so
    // with limit 24, add(24, t) reaches the delegate as add(0, t).
    int limit = getMaximumValue();
    FieldUtils.verifyValueBounds(this, value, 1, limit);
    // the upper bound is stored as zero in the wrapped field
    if (value == limit) {
      value = 0;
    }
    return ((DateTimeField)this.delegate).add(value, instant);
  }
  
  @Override
  public final DurationField getRangeDurationField() {
    return ((DateTimeField)this.delegate).getRangeDurationField();
  }
  
  @Override
  public final boolean isLeap(long instant) {
    return ((DateTimeField)this.delegate).isLeap(instant);
  }
}
