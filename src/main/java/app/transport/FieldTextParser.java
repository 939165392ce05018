/*
 * Prints and parses one date-time field as locale text. printTo writes the field's short or full
 * text. parse matches input against every text the field can take in the locale, trying the
 * longest candidate first. The accepted texts and the maximum match length are built on the first
 * parse for a given locale and field. They are then kept in the static PARSER_CACHE, which all
 * instances share, and later parses reuse them.
 */
package app.transport;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FieldTextParser implements CharPrinter, TextParser {
    /** The field to use */
    public final DateTimeFieldType field;
    /** Whether to use the short text */
    public final boolean textual;

    /** Parse data cached per locale and field. */
    public static final ConcurrentHashMap PARSER_CACHE = new ConcurrentHashMap();

    /**
     * Constructor.
     *
     * @param field  the field to output, not null
     * @param textual  true to use the short text, false to use the full text
     */
    public FieldTextParser(final DateTimeFieldType field, final boolean textual) {
        super();
        this.field = field;
        this.textual = textual;
    }

    @Override
    public final int parse(final ParseContext parser, final CharSequence text, final int position) {
        final Locale locale = parser.locale;
        // The cache has two levels: locale maps to a map from field to parse data. The inner map
        // is created the first time a locale is seen.
        Map fieldCache = (Map) PARSER_CACHE.get(locale);
        if (fieldCache == null) {
            fieldCache = new ConcurrentHashMap();
            PARSER_CACHE.put(locale, fieldCache);
        }
        Map parseTexts;
        int maxLength;

        // Parse data is an Object[] with the accepted-text map at index 0 and the boxed maximum
        // length at index 1. The else branch below unpacks the same layout.
        Object[] parseData = (Object[]) fieldCache.get(this.field);
        if (parseData == null) {
            ConcurrentHashMap validValues = new ConcurrentHashMap(32);
            parseTexts = validValues;
            FixedZone zone = DateTimeZone.UTC;
            final MutableItemSignature d = new MutableItemSignature();
            DateTimeField dtField = this.field.getField(d.chronology);
            if (!dtField.isSupported()) {
                throw new IllegalArgumentException("Field '" + this.field.name + "' is not supported");
            }
            InstantFieldProperty property = new InstantFieldProperty(d, dtField);
            int min = property.field.getMinimumValue();
            int max = property.field.getMaximumValue();
            // too many values to match as text
            if (max - min > 32) {
                // ~position is negative, so it signals failure, and complementing it again gives
                // back the failing position. For example, position 5 gives -6.
                return ~position;
            }
            maxLength = property.field.getMaximumTextLength(locale);
            // Each value in range adds its short and full text, each as given, lower-cased and
            // upper-cased in the locale. Other mixed-case spellings are not accepted.
            for (; min <= max; min++) {
                BaseInstant instant = property.instant;
                instant.millis = property.field.add(min, instant.millis);
                validValues.put(property.field.getAsShortText(property.instant.millis, locale), Boolean.TRUE);
                validValues.put(property.field.getAsShortText(property.instant.millis, locale).toLowerCase(locale), Boolean.TRUE);
                validValues.put(property.field.getAsShortText(property.instant.millis, locale).toUpperCase(locale), Boolean.TRUE);
                validValues.put(property.field.getAsText(property.instant.millis, locale), Boolean.TRUE);
                validValues.put(property.field.getAsText(property.instant.millis, locale).toLowerCase(locale), Boolean.TRUE);
                validValues.put(property.field.getAsText(property.instant.millis, locale).toUpperCase(locale), Boolean.TRUE);
            }
            // For English and the B0 field, era abbreviations are also accepted, and maxLength 3
            // then limits candidates to the length of "BCE".
            if ("en".equals(locale.getLanguage()) && this.field == DateTimeFieldType.B0) {
                validValues.put("BCE", Boolean.TRUE);
                validValues.put("bce", Boolean.TRUE);
                validValues.put("CE", Boolean.TRUE);
                validValues.put("ce", Boolean.TRUE);
                maxLength = 3;
            }
            parseData = new Object[] {parseTexts, maxLength};
            fieldCache.put(this.field, parseData);

        } else {
            parseTexts = (Map) parseData[0];
            maxLength = ((Integer) parseData[1]).intValue();
        }

        // Candidates run from at most maxLength characters down to one, so the longest accepted
        // text wins. For example, with maxLength 9 at position 0 of "Mon", limit is 3, so "Mon" is
        // tried before "Mo" and "M".
        final int limit = Math.min(text.length(), position + maxLength);
        for (int i = limit; i > position; i--) {
            final String match = text.subSequence(position, i).toString();
            if (parseTexts.containsKey(match)) {
                // On a match, the field and the matched text go into a saved-field bucket of the
                // parser. The returned index is just past the match.
                final ZonedSortKey bucket = parser.saveField();
                bucket.chronology = this.field.getField(parser.chronology);
                bucket.zoneType = 0;
                bucket.zoneId = match;
                bucket.locale = locale;
                return i;
            }
        }

        return ~position;
    }

    @Override
    public final void printTo(final StringBuilder buf, final long instant, final DescriptorBase chrono,
                         final int displayOffset, final DateTimeZone displayZone, final Locale locale) throws IOException {
        try {
            final DateTimeField dtField = this.field.getField(chrono);
            buf.append(textual ? dtField.getAsShortText(instant, locale) : dtField.getAsText(instant, locale));

        } catch (final RuntimeException ex) {
            // Any runtime failure while getting or formatting the field writes the Unicode
            // replacement character instead of throwing.
            buf.append('\uFFFD');
        }
    }

    @Override
    public final int getVersion() {
        return estimatePrintedLength();
    }

    @Override
    public final int estimatePrintedLength() {
        // These are fixed estimates: 6 characters for short text and 20 for full text. getVersion
        // returns the same number.
        return (textual ? 6 : 20);
    }
}
