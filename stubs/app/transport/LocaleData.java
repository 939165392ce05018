// Stand-in for the Driver SDK's copy of Joda-Time's GJLocaleSymbols: the era names of a locale (from the JDK's
// DateFormatSymbols), the era of each name (any case) and the longest name, kept per locale.
package app.transport;

import java.text.DateFormatSymbols;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public final class LocaleData {
  private static final ConcurrentHashMap<Locale, LocaleData> cache = new ConcurrentHashMap<>();

  public final String[] eras;
  public final Map<String, Integer> eraIndexMap;
  public final int maximumEraLength;

  private LocaleData(Locale locale) {
    DateFormatSymbols symbols = ZoneNames.getDateFormatSymbols(locale);
    eras = symbols.getEras();
    eraIndexMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    int max = 0;
    for (int i = 0; i < eras.length; i++) {
      eraIndexMap.put(eras[i], Integer.valueOf(i));
      max = Math.max(max, eras[i].length());
    }
    maximumEraLength = max;
  }

  public static LocaleData forLocale(Locale locale) {
    if (locale == null) {
      locale = Locale.getDefault();
    }
    LocaleData data = cache.get(locale);
    if (data == null) {
      data = new LocaleData(locale);
      LocaleData existing = cache.putIfAbsent(locale, data);
      if (existing != null) {
        data = existing;
      }
    }
    return data;
  }
}
