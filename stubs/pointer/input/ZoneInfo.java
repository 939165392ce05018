// Stand-in for a Joda-Time internal that the copied CachedZone (Joda's CachedDateTimeZone) names here: one
// cached period of a zone, starting at periodStart, chained to the next period that starts inside the same
// 2^32 ms span. Each answer is asked of the zone once, at the period's start, and kept.
package pointer.input;

import app.transport.DateTimeZone;

public final class ZoneInfo {
  public final long periodStart;
  public final DateTimeZone zone;
  public ZoneInfo nextInfo;

  private String nameKey;
  private int offset = Integer.MIN_VALUE;
  private int standardOffset = Integer.MIN_VALUE;

  public ZoneInfo(long periodStart, DateTimeZone zone) {
    this.periodStart = periodStart;
    this.zone = zone;
  }

  public String getNameKey(long instant) {
    if (nextInfo == null || instant < nextInfo.periodStart) {
      if (nameKey == null) {
        nameKey = zone.getNameKey(periodStart);
      }
      return nameKey;
    }
    return nextInfo.getNameKey(instant);
  }

  public int getOffset(long instant) {
    if (nextInfo == null || instant < nextInfo.periodStart) {
      if (offset == Integer.MIN_VALUE) {
        offset = zone.getOffset(periodStart);
      }
      return offset;
    }
    return nextInfo.getOffset(instant);
  }

  public int getStandardOffset(long instant) {
    if (nextInfo == null || instant < nextInfo.periodStart) {
      if (standardOffset == Integer.MIN_VALUE) {
        standardOffset = zone.getStandardOffset(periodStart);
      }
      return standardOffset;
    }
    return nextInfo.getStandardOffset(instant);
  }
}
