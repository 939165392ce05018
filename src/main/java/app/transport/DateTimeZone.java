package app.transport;

/**
 * A time zone named by its id: the offset from UTC at each instant and the instants where the offset changes (the
 * zones that a {@link PropertyLookup} hands out; {@link #UTC} is the zone of no offset).
 */
public abstract class DateTimeZone {
  public static final FixedZone UTC = new FixedZone("UTC", "UTC", 0, 0);

  /** Where the zones other than UTC are looked up by id. */
  public static final PropertyLookup provider = new UtcZoneProvider();

  /** The ids of the zones that the provider knows. */
  public static final java.util.Set<String> availableIds = provider.getPropertyNames();

  public final String id;

  protected DateTimeZone(String id) {
    this.id = id;
  }

  /** The zone with the id; throws IllegalArgumentException for an id that the provider does not know. */
  public static DateTimeZone forID(String id) {
    if (id == null) {
      throw new IllegalArgumentException("The datetime zone id must not be null");
    }
    if (id.equals("UTC")) {
      return UTC;
    }
    DateTimeZone zone = provider.getProperty(id);
    if (zone == null) {
      throw new IllegalArgumentException("The datetime zone id '" + id + "' is not recognised");
    }
    return zone;
  }

  /** The key of the zone's name in force at the instant (such as "EST" or "EDT"). */
  public abstract String getNameKey(long instant);

  /** The offset from UTC in milliseconds at the instant, daylight saving included. */
  public abstract int getOffset(long instant);

  /** The offset from UTC in milliseconds at the instant, without daylight saving. */
  public abstract int getStandardOffset(long instant);

  /** Whether the offset never changes. */
  public abstract boolean isFixed();

  /** The next instant after this one where the offset changes, or the instant itself if it never changes again. */
  public abstract long nextTransition(long instant);

  /** The last instant before this one where the offset changed, or the instant itself if it never changed. */
  public abstract long previousTransition(long instant);

  /** The local time at the UTC instant; throws ArithmeticException when adding the offset overflows. */
  public long convertUtcToLocal(long instantUtc) {
    int offset = getOffset(instantUtc);
    long instantLocal = instantUtc + offset;
    if ((instantUtc ^ instantLocal) < 0 && (instantUtc ^ offset) >= 0) {
      throw new ArithmeticException("Adding time zone offset caused overflow");
    }
    return instantLocal;
  }

  /**
   * The UTC instant of the local time, keeping the offset in force at originalInstantUtc where it still applies; in a
   * gap or overlap, the offset that the local time's neighbourhood gives (the earlier instant in an overlap).
   */
  public long convertLocalToUtc(long instantLocal, long originalInstantUtc) {
    int offsetOriginal = getOffset(originalInstantUtc);
    long instantUtc = instantLocal - offsetOriginal;
    if (getOffset(instantUtc) == offsetOriginal) {
      return instantUtc;
    }
    int offsetLocal = getOffset(instantLocal);
    int offset = getOffset(instantLocal - offsetLocal);
    if (offsetLocal != offset && offsetLocal < 0) {
      long nextLocal = nextTransition(instantLocal - offsetLocal);
      if (nextLocal == instantLocal - offsetLocal) {
        nextLocal = Long.MAX_VALUE;
      }
      long nextAdjusted = nextTransition(instantLocal - offset);
      if (nextAdjusted == instantLocal - offset) {
        nextAdjusted = Long.MAX_VALUE;
      }
      if (nextLocal != nextAdjusted) {
        offset = offsetLocal;
      }
    }
    instantUtc = instantLocal - offset;
    if ((instantLocal ^ instantUtc) < 0 && (instantLocal ^ offset) < 0) {
      throw new ArithmeticException("Subtracting time zone offset caused overflow");
    }
    return instantUtc;
  }
}
