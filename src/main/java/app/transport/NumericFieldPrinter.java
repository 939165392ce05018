/*
 * Writes values below 100 digit by digit and larger ones with Integer.toString, and reports
 * maxDigits as its length estimate.
 */
package app.transport;

import java.io.IOException;
import java.util.Locale;

/**
 * Prints a field's value as an unpadded decimal number, or U+FFFD when the value cannot be
 * obtained.
 */
public final class NumericFieldPrinter extends OffsetParser2 {

    public NumericFieldPrinter(DateTimeFieldType fieldType, int maxDigits, boolean signed) {
        super(fieldType, maxDigits, signed);
    }

    @Override
    public final void printTo(
            StringBuilder stringBuilder,
            long period,
            DescriptorBase descriptor,
            int desiredLength,
            DateTimeZone dateTimeZone,
            Locale locale) throws IOException {
        try {
            int value = field.getField(descriptor).get(period);
            if (value < 0) {
                ((Appendable) stringBuilder).append('-');
                // Negating Integer.MIN_VALUE overflows back to itself, so its digits are appended
                // directly after the sign.
                if (value == Integer.MIN_VALUE) {
                    ((Appendable) stringBuilder).append("2147483648");
                    return;
                }
                value = -value;
            }
            // Adding 48, the code of '0', turns a digit into its character. For 57, the two-digit
            // path gives tens = 58*13421772 >> 27 = 5, and then 57 - 40 - 10 = 7 as the units
            // digit.
            if (value < 10) {
                ((Appendable) stringBuilder).append((char) (value + 48));
            } else if (value < 100) {
                // Equals value / 10 for two-digit values.
                int tens = (value + 1) * 13421772 >> 27;
                ((Appendable) stringBuilder).append((char) (tens + 48));
                ((Appendable) stringBuilder).append((char) (value - (tens << 3) - (tens + tens) + 48));
            } else {
                ((Appendable) stringBuilder).append(Integer.toString(value));
            }
        } catch (RuntimeException e) {
            ((Appendable) stringBuilder).append('\ufffd');
        }
    }

    /**
     * The estimate leaves no room for a minus sign.
     */
    @Override
    public final int estimatePrintedLength() {
        return maxDigits;
    }
}
