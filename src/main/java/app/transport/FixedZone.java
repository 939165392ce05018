/*
 * Time zone with constant offsets: every offset query ignores the instant. Both transition queries
 * return the instant they are given, which signals that no transition exists.
 */
package app.transport;

/** A time zone whose offset never changes. */
public final class FixedZone extends DateTimeZone {
  public final String nameKey;
  public final int wallOffset;
  public final int standardOffset;

  public FixedZone(String id, String nameKey, int wallOffset, int standardOffset) {
    super(id);
    this.nameKey = nameKey;
    this.wallOffset = wallOffset;
    this.standardOffset = standardOffset;
  }

  @Override
  public String getNameKey(long instant) {
    return nameKey;
  }

  @Override
  public int getOffset(long instant) {
    return wallOffset;
  }

  @Override
  public int getStandardOffset(long instant) {
    return standardOffset;
  }

  @Override
  public boolean isFixed() {
    return true;
  }

  @Override
  public long nextTransition(long instant) {
    return instant;
  }

  @Override
  public long previousTransition(long instant) {
    return instant;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof FixedZone)) {
      return false;
    }
    FixedZone zone = (FixedZone) other;
    // Equality compares the id and both offsets but not nameKey, so two zones that differ only in
    // nameKey are equal.
    return id.equals(zone.id) && wallOffset == zone.wallOffset && standardOffset == zone.standardOffset;
  }

  @Override
  public int hashCode() {
    // Also leaves out nameKey, which keeps it consistent with equals; for example, standardOffset
    // 3600000 and wallOffset 0 add 133200000 to the id's hash.
    return id.hashCode() + 37 * standardOffset + 31 * wallOffset;
  }
}
