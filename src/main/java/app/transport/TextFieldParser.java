/*
 * Prints and parses a date-time field as localized text. Every lookup goes to the `LocaleData` for
 * the given locale: its maximum text length, its long and short text arrays indexed by field
 * value, and its map from text back to value.
 */
package app.transport;

import com.google.android.gms.internal.transportation_driver.zzbki;

import java.util.Locale;

public final class TextFieldParser extends DateTimeTextPrinterParser {
    public TextFieldParser(Chronology chronology) {
        super(chronology);
    }

    @Override
    public final int maxLength(Locale locale) {
        return LocaleData.forLocale(locale).maxTextLength;
    }

    @Override
    public final String longText(int value, Locale locale) {
        // The field value is used directly as an array index, so a value outside the array throws
        // `ArrayIndexOutOfBoundsException`.
        return LocaleData.forLocale(locale).longTexts[value];
    }

    @Override
    public final String shortText(int value, Locale locale) {
        return LocaleData.forLocale(locale).shortTexts[value];
    }

    @Override
    public final int parseText(String str, Locale locale) {
        Integer value = (Integer) LocaleData.forLocale(locale).textToValue.get(str);
        if (value != null) {
            return value.intValue();
        }
        // Text with no entry in the locale's map is rejected with `zzbki`, carrying
        // `DateTimeFieldType.H0` and the unparsed text.
        throw new zzbki(DateTimeFieldType.H0, str);
    }
}
