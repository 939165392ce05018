package app.transport;

import java.lang.reflect.Method;
import java.text.DateFormatSymbols;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Map of short zone names to time zones, and a lookup of locale date format
 * symbols.
 */
public final class ZoneNames {

   /** Short zone names mapped to their zones; unmodifiable. */
   public static volatile Map zoneMap;

   static {
      LinkedHashMap map = new LinkedHashMap();
      map.put("", DateTimeZone.UTC);
      map.put("UTC", DateTimeZone.UTC);
      map.put("GMT", DateTimeZone.UTC);
      putZone("", "America/New_York", map);
      putZone("", "America/New_York", map);
      putZone("", "America/Chicago", map);
      putZone("", "America/Chicago", map);
      putZone("", "America/Denver", map);
      putZone("", "America/Denver", map);
      putZone("", "America/Los_Angeles", map);
      putZone("", "America/Los_Angeles", map);
      zoneMap = Collections.unmodifiableMap(map);
   }

   /**
    * Returns the symbols from DateFormatSymbols.getInstance when it can be
    * called, otherwise from a new DateFormatSymbols.
    */
   public static final DateFormatSymbols getDateFormatSymbols(Locale locale) {
      DateFormatSymbols dateFormatSymbols;
      try {
         Method method = DateFormatSymbols.class.getMethod("getInstance", Locale.class);
         dateFormatSymbols = (DateFormatSymbols)method.invoke(null, locale);
      } catch (Exception e) {
         dateFormatSymbols = new DateFormatSymbols(locale);
      }
      return dateFormatSymbols;
   }

   /** Puts the zone for the given alias under id; aliases that fail to resolve are skipped. */
   public static void putZone(String id, String alias, LinkedHashMap zoneMap) {
      try {
         zoneMap.put(id, DateTimeZone.forID(alias));
      } catch (RuntimeException ex) {
      }
   }
}
