/*
 * Exposes the UTC year field of IsoWeekChronology with its sign dropped. Reads return the absolute
 * year and the minimum is zero, while the maximum, rounding and wrapping addition come straight
 * from the wrapped field. Adding flips the amount's sign for negative years, so the stored year
 * moves the way the reported value does.
 */
package app.transport;

public final class AbsYearField extends WrappedDateTimeField {
    public static final AbsYearField INSTANCE = new AbsYearField();

    @Override
    public final int get(long j) {
        int i = ((DateTimeField) delegate).get(j);
        // A year of -5 from the wrapped field is reported as 5; zero and positive years pass
        // through unchanged.
        return i < 0 ? -i : i;
    }

    @Override
    public final int getMinimumValue() {
        return 0;
    }

    @Override
    public final int getMaximumValue() {
        return ((DateTimeField) delegate).getMaximumValue();
    }

    @Override
    public final long addWithWrap(int i, long j) {
        return ((DateTimeField) delegate).addWithWrap(i, j);
    }

    @Override
    public final long roundFloor(long j) {
        return ((DateTimeField) delegate).roundFloor(j);
    }

    @Override
    public final long roundCeiling(long j) {
        return ((DateTimeField) delegate).roundCeiling(j);
    }

    @Override
    public final long add(int i, long j) {
        int maximumValue = ((DateTimeField) delegate).getMaximumValue();
        // Checks the amount against the range 0 to the wrapped field's maximum before any adding
        // happens.
        FieldUtils.verifyValueBounds(this, i, 0, maximumValue);
        // negative years of the wrapped field are stored with the opposite sign
        if (((DateTimeField) delegate).get(j) < 0) {
            i = -i;
        }
        return super.add(i, j);
    }

    @Override
    public final DurationField getLeapDurationField() {
        return IsoWeekChronology.UTC.yearsField;
    }

    public AbsYearField() {
        super(IsoWeekChronology.UTC.yearField, DateTimeFieldType.C0);
    }
}
