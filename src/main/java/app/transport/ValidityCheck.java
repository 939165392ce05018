/*
 * Enum verifier, shared through INSTANCE, that accepts exactly 0 and 1 and rejects every other
 * value.
 */
package app.transport;

public final class ValidityCheck implements EnumValueVerifier {
    public final static ValidityCheck INSTANCE = (new ValidityCheck());

    @Override
    public final boolean isValid(int value) {
        boolean valid;
        if (value != 0 && value != 1) {
            valid = false;
        } else {
            valid = true;
        }

        return valid;
    }
}
