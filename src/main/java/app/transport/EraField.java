/*
 * Reading a year maps values at or below zero to positive counts, while rounding, wrapping
 * addition and the maximum pass straight through to the wrapped year field.
 */
package app.transport;

/**
 * Year-of-era field: years at or below zero in the wrapped year field are
 * reported as positive years counted back from one.
 */
public final class EraField extends WrappedDateTimeField {

    public final Chronology chronology;

    public EraField(DateTimeField yearField, Chronology chronology) {
        super(yearField, DateTimeFieldType.C0);
        this.chronology = chronology;
    }

    @Override
    public final int get(long millis) {
        int y = ((DateTimeField) delegate).get(millis);
        // For example, year 0 reads as 1, year -4 reads as 5, and year 7 stays 7.
        return y <= 0 ? 1 - y : y;
    }

    @Override
    public final int getMinimumValue() {
        return 1;
    }

    @Override
    public final int getMaximumValue() {
        return ((DateTimeField) delegate).getMaximumValue();
    }

    @Override
    public final long addWithWrap(int value, long millis) {
        return ((DateTimeField) delegate).addWithWrap(value, millis);
    }

    @Override
    public final long roundFloor(long millis) {
        return ((DateTimeField) delegate).roundFloor(millis);
    }
    
    @Override
    public final long roundCeiling(long millis) {
        return ((DateTimeField) delegate).roundCeiling(millis);
    }

    @Override
    public final long add(int value, long millis) {
        DateTimeField field = (DateTimeField) delegate;
        // The bounds are checked before any conversion, so the value must lie between 1 and the
        // wrapped field's maximum.
        FieldUtils.verifyValueBounds(this, value, 1, field.getMaximumValue());

        // When the current year is zero or below, the value is flipped to 1 - value before the
        // wrapped add, so 3 becomes -2.
        if (chronology.getYear(millis) <= 0) {
            value = 1 - value;
        }
        return super.add(value, millis);
    }

    @Override
    public final DurationField getLeapDurationField() {
        return chronology.eras;
    }
}
