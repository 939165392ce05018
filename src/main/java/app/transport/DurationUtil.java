package app.transport;

/**
 * Durations as the lite messages carry them: whole seconds and the nanoseconds beyond them, in the
 * seconds/nanos message of the tree (GnssTimestamp, which protobuf's Duration shares its fields with).
 */
public final class DurationUtil {
  private DurationUtil() {
  }

  /** A duration of seconds plus nanos, e.g. (500_000_000, 1) for 1.5 s. */
  public static GnssTimestamp create(int nanos, long seconds) {
    GnssTimestampBuilder builder = GnssTimestamp.newBuilder();
    builder.copyOnWrite();
    GnssTimestamp.setSeconds((GnssTimestamp) builder.instance, seconds);
    builder.copyOnWrite();
    GnssTimestamp.setNanos((GnssTimestamp) builder.instance, nanos);
    return (GnssTimestamp) builder.build();
  }
}
