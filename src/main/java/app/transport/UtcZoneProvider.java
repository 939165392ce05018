/*
 * Resolves only the UTC zone and reports that one id as its whole set of names.
 */
package app.transport;

import java.util.Collections;

/** Provider for the UTC zone. */
public final class UtcZoneProvider implements PropertyLookup {

  public static final java.util.Set<String> zoneIds = Collections.singleton("UTC");

  /** Create a UtcZoneProvider. */
  public UtcZoneProvider() {}

  @Override
  public DateTimeZone getProperty(String id) {
    // The match ignores case, so "utc" also matches; any other id, or null, gives null.
    return "UTC".equalsIgnoreCase(id) ? DateTimeZone.UTC : null;
  }

  @Override
  public java.util.Set<String> getPropertyNames() {
    return zoneIds;
  }
}
