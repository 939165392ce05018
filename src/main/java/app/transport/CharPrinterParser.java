/*
 * A date-time format element for a single literal character. Printing appends that character.
 * Parsing accepts it case-insensitively at the given position and returns the next position, or
 * the bitwise complement of the position on failure.
 */
package app.transport;

import java.io.IOException;
import java.util.Locale;

public final class CharPrinterParser implements CharPrinter, TextParser {
    public final char character;

    public CharPrinterParser(char character) {
        this.character = character;
    }

    @Override
    public final int estimatePrintedLength() {
        return 1;
    }

    @Override
    public final int getVersion() {
        return 1;
    }

    @Override
    public final int parse(ParseContext context, CharSequence text, int position) {
        if (position >= text.length()) {
            // The complement encodes failure as a negative value that still carries where parsing
            // stopped: position 4 returns -5.
            return ~position;
        }

        char actual = text.charAt(position);
        char expected = this.character;
        if (actual == expected) {
            return position + 1;
        }
        // Both chars are compared upper-cased, then lower-cased again, which catches letters whose
        // upper-case forms differ but whose lower-case forms match.
        char actualUpper = Character.toUpperCase(actual);
        char expectedUpper = Character.toUpperCase(expected);
        if (actualUpper == expectedUpper || Character.toLowerCase(actualUpper) == Character.toLowerCase(expectedUpper)) {
            return position + 1;
        }
        return ~position;
    }

    @Override
    public final void printTo(StringBuilder builder, long instant, DescriptorBase chrono, int displayOffset, DateTimeZone displayZone, Locale locale) throws IOException {
        builder.append(this.character);
    }
}
