// Stand-in for the Driver SDK's copy of Joda-Time's IllegalInstantException: a local time that does not exist in
// the zone, because it falls in the gap of a daylight saving transition.
package com.google.android.gms.internal.transportation_driver;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public class zzbkj extends IllegalArgumentException {
  public zzbkj(long instantLocal, String zoneId) {
    super("Illegal instant due to time zone offset transition (daylight savings time 'gap'): "
        + DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")
            .format(Instant.ofEpochMilli(instantLocal).atOffset(ZoneOffset.UTC))
        + (zoneId != null ? " (" + zoneId + ")" : ""));
  }
}
