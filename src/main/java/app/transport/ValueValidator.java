package app.transport;

import lambdas.ComposeLambdas;

public final class ValueValidator implements EnumVerifier {
    public static final ValueValidator INSTANCE = new ValueValidator();

    @Override
    public final boolean isValid(int number) {
        return ComposeLambdas.ordinalOf(number) != 0;
    }
}
