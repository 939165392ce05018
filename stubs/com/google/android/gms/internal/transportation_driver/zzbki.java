// Stand-in for the Driver SDK's copy of Joda-Time's IllegalFieldValueException that the copied date-time fields
// throw: a field was given a value (or a text) that it does not accept.
package com.google.android.gms.internal.transportation_driver;

import app.transport.DateTimeFieldType;

public class zzbki extends IllegalArgumentException {
  public final DateTimeFieldType fieldType;
  public final String valueText;

  /** A value outside the field's bounds. */
  public zzbki(DateTimeFieldType fieldType, Number value, Number lowerBound, Number upperBound) {
    super("Value " + value + " for " + fieldType + " must be in the range [" + lowerBound + "," + upperBound + "]");
    this.fieldType = fieldType;
    this.valueText = String.valueOf(value);
  }

  /** A value that the field does not support, with the reason. */
  public zzbki(DateTimeFieldType fieldType, Number value, String explain) {
    super("Value " + value + " for " + fieldType + " is not supported" + (explain == null ? "" : ": " + explain));
    this.fieldType = fieldType;
    this.valueText = String.valueOf(value);
  }

  /** A text that names no value of the field. */
  public zzbki(DateTimeFieldType fieldType, String value) {
    super("Value \"" + value + "\" for " + fieldType + " is not supported");
    this.fieldType = fieldType;
    this.valueText = value;
  }
}
