/*
 * Parses a run of decimal digits, optionally signed, from a character sequence and stores the
 * value in a ParseContext field. parse returns the index just past the consumed characters. If
 * nothing usable is found, it returns the complement ~position instead.
 */
package app.transport;

public abstract class OffsetParser2 implements CharPrinter, TextParser {
    public final DateTimeFieldType field;
    public final int maxDigits;
    public final boolean signed;

    @Override
    public final int getVersion() {
        return this.maxDigits;
    }

    public OffsetParser2(DateTimeFieldType dateTimeFieldType, int maxDigits, boolean signed) {
        this.field = dateTimeFieldType;
        this.maxDigits = maxDigits;
        this.signed = signed;
    }

    @Override
    public int parse(ParseContext parseContext, CharSequence charSequence, int position) {
        int limit = Math.min(this.maxDigits, charSequence.length() - position);
        boolean negative = false;
        boolean positive = false;
        int length = 0;
        while (length < limit) {
            char charAt = charSequence.charAt(position + length);
            if (length == 0 && (charAt == '-' || charAt == '+') && this.signed) {
                negative = charAt == '-';
                positive = charAt == '+';
                // A sign must be followed by a digit.
                if (limit <= 1) {
                    break;
                }
                char next = charSequence.charAt(position + 1);
                if (next < '0' || next > '9') {
                    break;
                }
                length = 1;
                // The sign does not count against maxDigits, so the limit grows by one, capped at
                // the input end. For "-12" with maxDigits 2, the limit goes from 2 to 3, both
                // digits are read and length ends at 3.
                limit = Math.min(limit + 1, charSequence.length() - position);
                continue;
            }
            if (charAt < '0' || charAt > '9') {
                break;
            }
            length++;
        }
        if (length == 0) {
            return ~position;
        }
        int end = position + length;
        int value;
        // Runs of nine or more characters, sign included, go through Integer.parseInt. A leading
        // '+' is dropped first, while '-' is left for parseInt.
        if (length >= 9) {
            if (positive) {
                value = Integer.parseInt(charSequence.subSequence(position + 1, end).toString());
            } else {
                value = Integer.parseInt(charSequence.subSequence(position, end).toString());
            }
        } else {
            int start = (negative || positive) ? position + 1 : position;
            try {
                value = charSequence.charAt(start) - '0';
            } catch (StringIndexOutOfBoundsException unused) {
                return ~position;
            }
            for (int index = start + 1; index < end; index++) {
                // The shifts compute value*8 + value*2, which multiplies by ten. For "-12", value
                // goes from 1 to 12 and is negated to -12 below.
                value = (value << 3) + (value << 1) + charSequence.charAt(index) - '0';
            }
            if (negative) {
                value = -value;
            }
        }
        parseContext.saveField(this.field, value);
        return end;
    }
}
