// Stand-in for a Joda-Time internal that the copied NamedSpec and DstZone name (Joda's DateTimeZoneBuilder.OfYear):
// the yearly date and time of a zone's transition. The month, the day of the month (a negative day counts back
// from the month's end), the day of the week to move to (0: none; 1 Monday to 7 Sunday), forward or back, and the
// time of day, read on the clock that the mode names ('u' UTC, 's' standard time, 'w' wall time). The calendar
// arithmetic is the ISO calendar of java.time, in UTC.
package app.transport;

import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.time.Year;
import java.time.ZoneOffset;

public final class Spec {
  public final char mode;
  public final int monthOfYear;
  public final int dayOfMonth;
  public final int dayOfWeek;
  public final boolean advance;
  public final int millisOfDay;

  public Spec(char mode, int monthOfYear, int dayOfMonth, int dayOfWeek, boolean advance, int millisOfDay) {
    this.mode = mode;
    this.monthOfYear = monthOfYear;
    this.dayOfMonth = dayOfMonth;
    this.dayOfWeek = dayOfWeek;
    this.advance = advance;
    this.millisOfDay = millisOfDay;
  }

  /** The first instant after {@code instant} at which this date and time comes round. */
  public long next(int standardOffset, int saveMillis, long instant) {
    int offset = offset(standardOffset, saveMillis);
    long local = instant + offset;
    try {
      LocalDateTime next = timeInMonth(toLocal(local));
      next = dayOfMonthNext(next);
      if (dayOfWeek == 0) {
        if (toMillis(next) <= local) {
          next = dayOfMonthNext(next.plusYears(1));
        }
      } else {
        next = dayOfWeek(next);
        if (toMillis(next) <= local) {
          next = dayOfWeek(dayOfMonthNext(next.plusYears(1).withMonth(monthOfYear)));
        }
      }
      return toMillis(next) - offset;
    } catch (DateTimeException e) {
      throw new IllegalArgumentException(e.getMessage(), e);
    }
  }

  /** The last instant before {@code instant} at which this date and time came round. */
  public long previous(int standardOffset, int saveMillis, long instant) {
    int offset = offset(standardOffset, saveMillis);
    long local = instant + offset;
    try {
      LocalDateTime previous = timeInMonth(toLocal(local));
      previous = dayOfMonthPrevious(previous);
      if (dayOfWeek == 0) {
        if (toMillis(previous) >= local) {
          previous = dayOfMonthPrevious(previous.minusYears(1));
        }
      } else {
        previous = dayOfWeek(previous);
        if (toMillis(previous) >= local) {
          previous = dayOfWeek(dayOfMonthPrevious(previous.minusYears(1).withMonth(monthOfYear)));
        }
      }
      return toMillis(previous) - offset;
    } catch (DateTimeException e) {
      throw new IllegalArgumentException(e.getMessage(), e);
    }
  }

  private int offset(int standardOffset, int saveMillis) {
    if (mode == 'w') {
      return standardOffset + saveMillis;
    }
    return mode == 's' ? standardOffset : 0;
  }

  /** The month set, then the time of day set from midnight (a time past 24:00 runs into the next day). */
  private LocalDateTime timeInMonth(LocalDateTime local) {
    return local.withMonth(monthOfYear).toLocalDate().atStartOfDay().plusNanos(millisOfDay * 1_000_000L);
  }

  /** The day of the month set; the 29th of February moves on to the next leap year. */
  private LocalDateTime dayOfMonthNext(LocalDateTime local) {
    if (monthOfYear == 2 && dayOfMonth == 29) {
      while (!Year.isLeap(local.getYear())) {
        local = local.plusYears(1);
      }
    }
    return dayOfMonth(local);
  }

  /** The day of the month set; the 29th of February moves back to the last leap year. */
  private LocalDateTime dayOfMonthPrevious(LocalDateTime local) {
    if (monthOfYear == 2 && dayOfMonth == 29) {
      while (!Year.isLeap(local.getYear())) {
        local = local.minusYears(1);
      }
    }
    return dayOfMonth(local);
  }

  private LocalDateTime dayOfMonth(LocalDateTime local) {
    if (dayOfMonth >= 0) {
      return local.withDayOfMonth(dayOfMonth);
    }
    return local.withDayOfMonth(1).plusMonths(1).plusDays(dayOfMonth);
  }

  /** Moved to the day of the week, forward when advancing, else back (never more than six days). */
  private LocalDateTime dayOfWeek(LocalDateTime local) {
    int daysToAdd = dayOfWeek - local.getDayOfWeek().getValue();
    if (daysToAdd != 0) {
      if (advance) {
        if (daysToAdd < 0) {
          daysToAdd += 7;
        }
      } else if (daysToAdd > 0) {
        daysToAdd -= 7;
      }
      local = local.plusDays(daysToAdd);
    }
    return local;
  }

  private static LocalDateTime toLocal(long millis) {
    return LocalDateTime.ofEpochSecond(Math.floorDiv(millis, 1000L), (int) Math.floorMod(millis, 1000L) * 1_000_000,
        ZoneOffset.UTC);
  }

  private static long toMillis(LocalDateTime local) {
    return local.toInstant(ZoneOffset.UTC).toEpochMilli();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Spec)) {
      return false;
    }
    Spec other = (Spec) obj;
    return mode == other.mode && monthOfYear == other.monthOfYear && dayOfMonth == other.dayOfMonth
        && dayOfWeek == other.dayOfWeek && advance == other.advance && millisOfDay == other.millisOfDay;
  }

  @Override
  public int hashCode() {
    return ((((mode * 31 + monthOfYear) * 31 + dayOfMonth) * 31 + dayOfWeek) * 31 + (advance ? 1 : 0)) * 31 + millisOfDay;
  }

  @Override
  public String toString() {
    return "[OfYear] mode: " + mode + " month: " + monthOfYear + " day: " + dayOfMonth + " weekday: " + dayOfWeek
        + " advance: " + advance + " millis: " + millisOfDay;
  }
}
