/*
 * A date-time field with two modes fixed by its constructor. Kind 0 is an era field over a
 * Chronology: its value is 0 for years up to 0 and 1 after that, and its names come from the
 * locale's LocaleData. Kind 1 wraps a supported DateTimeField and forwards reading, adding and
 * duration fields to it. The delegate holds the chronology or the field, and each method casts it
 * according to kind.
 */
package app.transport;

import com.google.android.gms.internal.transportation_driver.zzbki;

import java.util.Locale;

public class WrappedDateTimeField extends DecoratedField {
  /** The wrapped field, or the chronology for the era field */
  public final Object delegate;
  /**
   * 0 for the era mode over a Chronology, 1 for the wrapped-field mode.
   */
  public final int kind;

  public WrappedDateTimeField(Chronology chronology) {
    super(DateTimeFieldType.B0);
    this.kind = 0;
    delegate = chronology;
  }

  public WrappedDateTimeField(DateTimeField field, DateTimeFieldType type) {
    super(type);
    this.kind = 1;
    // A wrapped field must be present and supported; either failure throws before delegate is
    // assigned.
    if (field == null) {
      throw new IllegalArgumentException("The field must not be null");
    }
    if (!field.isSupported()) {
      throw new IllegalArgumentException("The field must be supported");
    }
    this.delegate = field;
  }

  @Override
  public int get(long instant) {
    switch (kind) {
      case 0:
        // For example, year 2020 gives 1, while year 0 or year -5 gives 0.
        return ((Chronology)delegate).getYear(instant) <= 0 ? 0 : 1;
      default:
        return ((DateTimeField)delegate).get(instant);
    }
  }

  private void throwUnsupported() {
    throw null;
  }

  @Override
  public int getMinimumValue() {
    // Both modes report 0 as the lowest value.
    return 0;
  }

  @Override
  public int getMaximumValue() {
    // The era mode tops out at 1. In wrapped mode throwUnsupported throws NullPointerException, so
    // no value is returned.
    switch (kind) {
      case 0:
        return 1;
      default:
        throwUnsupported();
        throw null;
    }
  }

  @Override
  public final int getMaximumTextLength(Locale locale) {
    switch (kind) {
      case 0:
        return LocaleData.forLocale(locale).maximumEraLength;
      default:
        return super.getMaximumTextLength(locale);
    }
  }

  @Override
  public long roundCeiling(long instant) {
    // In the later era, returns the result of adding one year to instant 0. Otherwise it returns
    // Long.MIN_VALUE.
    if (get(instant) == 1) {
      return ((Chronology)delegate).addYears(1, 0);
    } else {
      return Long.MIN_VALUE;
    }
  }

  @Override
  public long add(int amount, long instant) {
    switch (kind) {
      case 0:
        // The amount must be 0 or 1, or the bounds check throws.
        FieldUtils.verifyValueBounds(this, amount, 0, 1);
        // Switching era subtracts the current year. For example, an instant in year 2020 with
        // amount 0 moves to year 0, whose era value is 0. An amount equal to the current era
        // returns the instant unchanged.
        if (get(instant) != amount) {
          int year = ((Chronology)delegate).getYear(instant);
          instant = ((Chronology)delegate).addYears(-year, instant);
        }
        return instant;
      default:
        return ((DateTimeField)delegate).add(amount, instant);
    }
  }

    @Override
    public final long set(long instant, String text, Locale locale)
    {
        switch (kind)
        {
            case 0:
            {
                // Text must match a key in the locale's era map exactly. A miss throws zzbki
                // naming the era type; a hit is applied through add as an era switch.
                Integer value =
                    LocaleData.forLocale(locale).eraIndexMap.get(text);
                if (value == null) {
                    throw new zzbki(
                        DateTimeFieldType.B0, text);
                }
                return add(value, instant);
            }
            default:
                return super.set(instant, text, locale);
        }
    }

  @Override
  public final String getAsShortText(int fieldValue, Locale locale) {
    switch (kind) {
      case 0:
        // fieldValue indexes the locale's eras array directly, so a value outside its bounds
        // throws ArrayIndexOutOfBoundsException. Wrapped mode prints the plain decimal number.
        return LocaleData.forLocale(locale).eras[fieldValue];
      default:
        return Integer.toString(fieldValue);
    }
  }

    @Override
    public DurationField getDurationField()
    {
        switch (kind)
        {
            case 0:
                // The era has no unit of its own, so it reports an unsupported duration for
                // DateTimeZone2.A0.
                return UnsupportedDuration.getInstance(DateTimeZone2.A0);
            default:
                return ((DateTimeField) delegate).getDurationField();
        }
    }

  @Override
  public DurationField getLeapDurationField() {
    switch (kind) {
      case 0:
        // The era mode has no leap duration.
        return null;
      default:
        return ((DateTimeField)delegate).getLeapDurationField();
    }
  }

  /** The shared field of the type that its chronology does not support, with the duration field of its unit. */
  public static DateTimeField getInstance(DateTimeFieldType type, DurationField durationField) {
    return UnsupportedField.getInstance(type, durationField);
  }
}
