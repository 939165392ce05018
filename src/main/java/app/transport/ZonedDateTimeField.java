/*
 * Adapts a DateTimeField that works in local time so that it takes and returns UTC instants for
 * one DateTimeZone. Read methods convert the instant to local time and delegate. set, add,
 * addWithWrap and the rounding methods convert to local time, delegate, then convert back with
 * convertLocalToUtc, passing the original instant too. When the duration unit is under 12 hours,
 * addWithWrap and rounding instead apply the single offset in force at the input instant.
 * getZoneOffset guards that offset against overflow.
 */
package app.transport;

import com.google.android.gms.internal.transportation_driver.zzbki;
import com.google.android.gms.internal.transportation_driver.zzbkj;

import java.util.Locale;

public final class ZonedDateTimeField extends DecoratedField {
    public final DateTimeField field;
    public final DateTimeZone zone;
    public final DurationField durationField;
    public final boolean useLocalOffset;
    public final DurationField leapDurationField;
    public final DurationField rangeDurationField;

    public ZonedDateTimeField(DateTimeField field, DateTimeZone zone, DurationField durationField, DurationField leapDurationField, DurationField rangeDurationField) {
        super(field.getType());
        // Only a supported field is accepted. Any other field makes the constructor throw
        // IllegalArgumentException.
        if (!field.isSupported()) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        this.zone = zone;
        this.durationField = durationField;
        // 43200000 ms is 12 hours. A null duration field always selects the full zone-conversion
        // path.
        this.useLocalOffset = durationField != null && durationField.getUnitMillis() < 43200000;
        this.leapDurationField = leapDurationField;
        this.rangeDurationField = rangeDurationField;
    }

    @Override
    public final boolean isLeap(long instant) {
        return this.field.isLeap(this.zone.convertUtcToLocal(instant));
    }

    @Override
    public final int get(long instant) {
        return this.field.get(this.zone.convertUtcToLocal(instant));
    }

    @Override
    public final String getAsText(long instant, Locale locale) {
        return this.field.getAsText(this.zone.convertUtcToLocal(instant), locale);
    }

    @Override
    public final String getAsText(int fieldValue, Locale locale) {
        // The int overloads format a field value rather than an instant, so no zone conversion
        // applies.
        return this.field.getAsText(fieldValue, locale);
    }

    @Override
    public final String getAsShortText(long instant, Locale locale) {
        return this.field.getAsShortText(this.zone.convertUtcToLocal(instant), locale);
    }

    @Override
    public final String getAsShortText(int fieldValue, Locale locale) {
        return this.field.getAsShortText(fieldValue, locale);
    }

    @Override
    public final DurationField getDurationField() {
        return this.durationField;
    }

    @Override
    public final DurationField getRangeDurationField() {
        return this.rangeDurationField;
    }

    @Override
    public final int getMinimumValue() {
        return this.field.getMinimumValue();
    }

    @Override
    public final int getMaximumValue() {
        return this.field.getMaximumValue();
    }

    @Override
    public final int getMaximumTextLength(Locale locale) {
        return this.field.getMaximumTextLength(locale);
    }

    public final int getZoneOffset(long instant) {
        int offset = this.zone.getOffset(instant);
        long offsetMillis = (long) offset;
        // Overflow happened only if instant and offset share a sign and the sum's sign differs
        // from instant's. Long.MAX_VALUE plus 3600000 wraps negative and throws, while a negative
        // instant with a positive offset can never overflow.
        if (((instant + offsetMillis) ^ instant) >= 0 || (instant ^ offsetMillis) < 0) {
            return offset;
        }
        throw new ArithmeticException("Adding time zone offset caused overflow");
    }

    @Override
    public final long set(long instant, String text, Locale locale) {
        return this.zone.convertLocalToUtc(this.field.set(this.zone.convertUtcToLocal(instant), text, locale), instant);
    }

    @Override
    public final long add(int value, long instant) {
        try {
            long local = this.zone.convertUtcToLocal(instant);
            long added = this.field.add(value, local);
            // On a mismatch, the thrown zzbki carries a zzbkj cause built from the local sum and
            // the zone id. It and any other failure leave through sneakyThrow unchanged.
            long result = this.zone.convertLocalToUtc(added, instant);
            // The value must survive the round trip through the zone.
            if (get(result) != value) {
                Throwable cause = new zzbkj(added, this.zone.id);
                Throwable exception = new zzbki(this.field.getType(), Integer.valueOf(value), cause.getMessage());
                exception.initCause(cause);
                throw exception;
            }
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final long addWithWrap(int value, long instant) {
        if (this.useLocalOffset) {
            long zoneOffset = (long) getZoneOffset(instant);
            // The offset at the input instant is both added and removed, so no offset is looked up
            // for the result. With offset +3600000, the field works on instant + 3600000 and its
            // answer is shifted back by 3600000.
            return this.field.addWithWrap(value, instant + zoneOffset) - zoneOffset;
        }
        return this.zone.convertLocalToUtc(this.field.addWithWrap(value, this.zone.convertUtcToLocal(instant)), instant);
    }

    @Override
    public final long roundFloor(long instant) {
        if (this.useLocalOffset) {
            int zoneOffset = getZoneOffset(instant);
            // Uses the same fixed-offset shortcut as addWithWrap; roundCeiling below follows the
            // same pattern.
            return this.field.roundFloor(((long) zoneOffset) + instant) - ((long) zoneOffset);
        }
        return this.zone.convertLocalToUtc(this.field.roundFloor(this.zone.convertUtcToLocal(instant)), instant);
    }

    @Override
    public final long roundCeiling(long instant) {
        if (this.useLocalOffset) {
            int zoneOffset = getZoneOffset(instant);
            return this.field.roundCeiling(((long) zoneOffset) + instant) - ((long) zoneOffset);
        }
        return this.zone.convertLocalToUtc(this.field.roundCeiling(this.zone.convertUtcToLocal(instant)), instant);
    }

    @Override
    public final DurationField getLeapDurationField() {
        return this.leapDurationField;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZonedDateTimeField)) {
            return false;
        }
        ZonedDateTimeField zonedDateTimeField = (ZonedDateTimeField) obj;
        // rangeDurationField and useLocalOffset take no part in equality; useLocalOffset depends
        // only on durationField anyway.
        if (this.field.equals(zonedDateTimeField.field) && this.zone.equals(zonedDateTimeField.zone) && (this.durationField == null ? zonedDateTimeField.durationField == null : this.durationField.equals(zonedDateTimeField.durationField)) && (this.leapDurationField == null ? zonedDateTimeField.leapDurationField == null : this.leapDurationField.equals(zonedDateTimeField.leapDurationField))) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Built only from field and zone, both of which equals requires to match, so equal objects
        // always hash alike.
        return this.field.hashCode() ^ this.zone.hashCode();
    }

    /**
     * Rethrows any Throwable without wrapping it, whatever its type. This lets add raise zzbki
     * without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
