/*
 * Accepts an enum number only when it is 0 through 4 inclusive; 4 passes, while 5 and -1 fail.
 */
package app.transport;

public final class EnumRangeValidator implements EnumVerifier {
    public static final EnumRangeValidator INSTANCE = new EnumRangeValidator();

    @Override
    public final boolean isValid(int number) {
        return number == 0 || number == 1 || number == 2 || number == 3 || number == 4;
    }
}
