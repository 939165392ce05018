/*
 * Number parser that requires exactly digitCount digits: it runs the base parser, then compares
 * where parsing stopped with position plus digitCount, counting a leading sign when signed.
 */
package app.transport;

public final class OffsetParser extends PaddedNumberParser
{
    public OffsetParser(final DateTimeFieldType fieldKind, final int digits) {
        super(fieldKind, digits, false, digits);
    }
    
    @Override
    public final int parseInto(final ParseContext parseContext, final CharSequence text, final int position) {
        int newPosition = super.parseInto(parseContext, text, position);
        // Failures from the base parser are passed on unchanged.
        if (newPosition < 0) {
            return newPosition;
        }
        // digitCount 2 at position 5 expects 7; a stop at 8 returns ~8 and a stop at 6 returns ~6.
        int expected = super.digitCount + position;
        if (newPosition != expected) {
            // A leading sign counts as one more expected character.
            if (super.signed) {
                final char sign = text.charAt(position);
                if (sign == '-' || sign == '+') {
                    expected++;
                }
            }
            // A failure is reported as the complement of the offending position.
            if (newPosition > expected) {
                return ~(expected + 1);
            }
            if (newPosition < expected) {
                newPosition = ~newPosition;
            }
        }
        return newPosition;
    }
}
