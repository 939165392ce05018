package app.transport;

import com.google.common.math.LongMath;

import java.util.Comparator;

/**
 * Utilities to help create and validate {@link GnssTimestamp} values.
 *
 */
public final class Timestamps {

  private static final long MAX_SECONDS = 253402300799L;

  private static final int MAX_NANOS = 999999999;

  private static final int NANOS_PER_SECOND = 1000000000;

  private static final GnssTimestamp MAX_TIMESTAMP;
  private static final GnssTimestamp MIN_TIMESTAMP;

  private static final GnssTimestamp EPOCH_TIMESTAMP;

  private static final Comparator<GnssTimestamp> COMPARATOR;

  static {
    GnssTimestampBuilder minBuilder = GnssTimestamp.newBuilder();
    minBuilder.setSeconds(-62135596800L);
    minBuilder.setNanos(0);
    MIN_TIMESTAMP = (GnssTimestamp) minBuilder.build();
    GnssTimestampBuilder maxBuilder = GnssTimestamp.newBuilder();
    maxBuilder.setSeconds(MAX_SECONDS);
    maxBuilder.setNanos(MAX_NANOS);
    MAX_TIMESTAMP = (GnssTimestamp) maxBuilder.build();
    GnssTimestampBuilder epochBuilder = GnssTimestamp.newBuilder();
    epochBuilder.setSeconds(0L);
    epochBuilder.setNanos(0);
    EPOCH_TIMESTAMP = (GnssTimestamp) epochBuilder.build();
    COMPARATOR = Comparator.comparingLong(GnssTimestamp::getSeconds).thenComparingInt(GnssTimestamp::getNanos);
  }

  /**
   * @param nanos the nanoseconds, normalized into [0, 999,999,999]
   * @param seconds the seconds since epoch
   * @return the validated GnssTimestamp
   */
  public static GnssTimestamp create(int nanos, long seconds) {
    if (nanos <= -NANOS_PER_SECOND || nanos >= NANOS_PER_SECOND) {
      seconds = LongMath.checkedAdd(seconds, (nanos / NANOS_PER_SECOND));
      nanos %= NANOS_PER_SECOND;
    }
    if (nanos < 0) {
      nanos = nanos + NANOS_PER_SECOND;  // no overflow since nanos is negative (and we're adding)
      // overflow check for seconds - 1
      seconds = LongMath.checkedSubtract(seconds, 1L);
    }
    GnssTimestampBuilder builder = GnssTimestamp.newBuilder();
    builder.setSeconds(seconds);
    builder.setNanos(nanos);
    GnssTimestamp timestamp = (GnssTimestamp) builder.build();
    checkValid(timestamp);
    return timestamp;
  }

  /**
   * @param millis the timestamp in millisecond since epoch
   * @return the GnssTimestamp of {@code millis}
   */
  public static GnssTimestamp fromMillis(long millis) {
    return create((int)(millis % 1000 * 1000000),
        millis / 1000);
  }



  /**
   * Throws an {@link IllegalArgumentException} if the given {@code timestamp} is not in the supported
   * range.
   */
  public static void checkValid(GnssTimestamp timestamp) {
    long seconds = timestamp.getSeconds();
    int nanos = timestamp.getNanos();
    if (seconds < MIN_TIMESTAMP.getSeconds()
        || seconds > MAX_TIMESTAMP.getSeconds()
        || nanos < 0
        || nanos >= 1000000000) {
      throw new IllegalArgumentException(
          String.format(
              "Timestamp is not valid. See proto definition for valid values. "
                  + "Seconds (%s) must be in range [-62,135,596,800, +253,402,300,799]. "
                  + "Nanos (%s) must be in range [0, +999,999,999].",
              seconds, nanos));
    }
  }
}
