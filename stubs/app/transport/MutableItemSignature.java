// Stand-in for the Driver SDK's copy of Joda-Time's MutableDateTime as the copied FieldTextParser makes it: a
// changeable instant, starting at the epoch, in the ISO chronology in UTC.
package app.transport;

public final class MutableItemSignature extends BaseInstant {
  public MutableItemSignature() {
    super(0L, IsoWeekChronology.UTC);
  }
}
