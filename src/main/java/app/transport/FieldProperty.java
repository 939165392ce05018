/*
 * Compares and hashes field properties by three things: the field's value at the instant from
 * getMillis, the field's type and the chronology. Subclasses supply getMillis and getField. equals
 * and hashCode both call getChronology.
 */
package app.transport;

import app.query.Helpers;

import java.io.Serializable;

public abstract class FieldProperty implements Serializable {

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof FieldProperty == false) {
      return false;
    }
    FieldProperty other = (FieldProperty) obj;
    if ((getField().get(getMillis()) == other.getField().get(other.getMillis()))
        && (getField().getType().equals(other.getField().getType()))) {
      DescriptorBase chrono1 = getChronology();
      DescriptorBase chrono2 = other.getChronology();
      
      // Chronologies match when they are the same object or are both non-null and equal, so two
      // nulls count as a match.
      if (chrono1 == chrono2 || (chrono1 != null && chrono2 != null && chrono1.equals(chrono2))) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int hash = getField().get(getMillis());
    // The type is mixed in as a bit picked by its ordinal. For example, value 3 with ordinal 2
    // gives 3*17+4 = 55 before the chronology hash is added.
    hash = hash * 17 + (1 << getField().getType().ordinal);
    hash += getChronology().hashCode();
    return hash;
  }

  public abstract long getMillis();

  /**
   * Gets the chronology in use.
   *
   * @return the chronology
   */
  public DescriptorBase getChronology() {
    throw null;
  }

  /**
   * Gets the datetime field.
   *
   * @return the field
   */
  public abstract DateTimeField getField();


  @Override
  public final String toString() {
    return Helpers.concat3("Property[",getField().getName(), "]");
  }

}
