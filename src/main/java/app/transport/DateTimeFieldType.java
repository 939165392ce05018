/*
 * Names each standard date-time field with an ordinal from 0 to 22 and a text name. getField maps
 * an ordinal to the matching getter of a chronology, so a type yields its field in whatever
 * chronology it is given. The constants below are the only Standard instances, because Standard is
 * private, and each of their ordinals has a case in getField.
 */
package app.transport;

/** The type of a {@link DateTimeField}; {@code ordinal} numbers the standard types (0 for eras). */
public abstract class DateTimeFieldType {
  /**
   * The key of getField's switch; an ordinal outside 0 to 22 makes getField throw.
   */
  public final int ordinal;
  /** The type's name, such as "monthOfYear"; null for types made without one. */
  public final String name;

  protected DateTimeFieldType(int ordinal) {
    // A type made this way has a null name, and so does its toString.
    this(ordinal, null);
  }

  protected DateTimeFieldType(int ordinal, String name) {
    this.ordinal = ordinal;
    this.name = name;
  }

  /**
   * The constants' ordinals run from 0 to 22 in the same order as getField's cases; changing one
   * number changes which chronology getter it reaches.
   */
  public static final DateTimeFieldType B0 = new Standard(0, "era");
  public static final DateTimeFieldType C0 = new Standard(1, "yearOfEra");
  public static final DateTimeFieldType D0 = new Standard(2, "centuryOfEra");
  public static final DateTimeFieldType E0 = new Standard(3, "yearOfCentury");
  public static final DateTimeFieldType F0 = new Standard(4, "year");
  public static final DateTimeFieldType G0 = new Standard(5, "dayOfYear");
  public static final DateTimeFieldType H0 = new Standard(6, "monthOfYear");
  public static final DateTimeFieldType I0 = new Standard(7, "dayOfMonth");
  public static final DateTimeFieldType J0 = new Standard(8, "weekyearOfCentury");
  public static final DateTimeFieldType K0 = new Standard(9, "weekyear");
  public static final DateTimeFieldType L0 = new Standard(10, "weekOfWeekyear");
  public static final DateTimeFieldType M0 = new Standard(11, "dayOfWeek");
  public static final DateTimeFieldType N0 = new Standard(12, "halfdayOfDay");
  public static final DateTimeFieldType O0 = new Standard(13, "hourOfHalfday");
  public static final DateTimeFieldType P0 = new Standard(14, "clockhourOfHalfday");
  public static final DateTimeFieldType Q0 = new Standard(15, "clockhourOfDay");
  public static final DateTimeFieldType R0 = new Standard(16, "hourOfDay");
  public static final DateTimeFieldType S0 = new Standard(17, "minuteOfDay");
  public static final DateTimeFieldType T0 = new Standard(18, "minuteOfHour");
  public static final DateTimeFieldType U0 = new Standard(19, "secondOfDay");
  public static final DateTimeFieldType V0 = new Standard(20, "secondOfMinute");
  public static final DateTimeFieldType W0 = new Standard(21, "millisOfDay");
  public static final DateTimeFieldType X0 = new Standard(22, "millisOfSecond");

  /** The field of this type in the chronology (the chronology's getter for the standard type of this ordinal). */
  public DateTimeField getField(DescriptorBase chronology) {
    // For example, H0 (ordinal 6, "monthOfYear") returns chronology.getFieldF(), and X0 (ordinal
    // 22) returns getFieldC().
    switch (ordinal) {
      case 0: return chronology.getTypeX();
      case 1: return chronology.getFieldN();
      case 2: return chronology.getTypeR();
      case 3: return chronology.getFieldM();
      case 4: return chronology.getFieldL();
      case 5: return chronology.getTypeW();
      case 6: return chronology.getFieldF();
      case 7: return chronology.getTypeU();
      case 8: return chronology.getFieldK();
      case 9: return chronology.getFieldJ();
      case 10: return chronology.getFieldI();
      case 11: return chronology.getTypeV();
      case 12: return chronology.getTypeY();
      case 13: return chronology.getFieldA();
      case 14: return chronology.getTypeT();
      case 15: return chronology.getTypeS();
      case 16: return chronology.getTypeZ();
      case 17: return chronology.getFieldD();
      case 18: return chronology.getFieldE();
      case 19: return chronology.getFieldG();
      case 20: return chronology.getFieldH();
      case 21: return chronology.getFieldB();
      case 22: return chronology.getFieldC();
      // Reached only by a subclass made with an ordinal outside 0 to 22.
      default: throw new InternalError();
    }
  }

  @Override
  public String toString() {
    // Returns null for a type made without a name.
    return name;
  }

  /** The standard field types, B0 to X0. */
  private static final class Standard extends DateTimeFieldType {
    /**
     * Private, so the constants of this class are the only instances of it.
     */
    Standard(int ordinal, String name) {
      super(ordinal, name);
    }
  }
}
