/*
 * Enum verifier that accepts only the numbers 0 through 3; any other value is invalid.
 */
package app.transport;

public final class ValidityCheck2 implements EnumVerifier {
    public static final ValidityCheck2 INSTANCE = new ValidityCheck2();

    @Override
    public final boolean isValid(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
