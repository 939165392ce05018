// Stand-in for the Driver SDK's copy of Joda-Time's GJLocaleSymbols: the era names of a locale (from the JDK's
// DateFormatSymbols), the era of each name (any case) and the longest name; the month names (long and short, at
// indexes 1 to 12), the month of each name (any case) and the longest; kept per locale.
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
  public final String[] longTexts = new String[13];
  public final String[] shortTexts = new String[13];
  public final Map<String, Integer> textToValue = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
  public final int maxTextLength;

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
    String[] months = symbols.getMonths();
    String[] shortMonths = symbols.getShortMonths();
    max = 0;
    for (int month = 1; month <= 12; month++) {
      longTexts[month] = months[month - 1];
      shortTexts[month] = shortMonths[month - 1];
      textToValue.put(longTexts[month], Integer.valueOf(month));
      textToValue.put(shortTexts[month], Integer.valueOf(month));
      max = Math.max(max, longTexts[month].length());
    }
    maxTextLength = max;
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
