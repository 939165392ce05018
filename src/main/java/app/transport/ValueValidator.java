/*
 * Accepts a number only when ComposeLambdas.forNumber maps it to a nonzero result; a zero result
 * means invalid.
 */
package app.transport;

import x5.ComposeLambdas;

public final class ValueValidator implements EnumVerifier {
    public static final ValueValidator INSTANCE = new ValueValidator();

    @Override
    public final boolean isValid(int number) {
        return ComposeLambdas.forNumber(number) != 0;
    }
}
