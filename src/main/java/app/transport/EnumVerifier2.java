/*
 * Singleton verifier that accepts a number only when x5.ComposeLambdas.forNumber returns a
 * non-zero value for it.
 */
package app.transport;

final public class EnumVerifier2 implements EnumVerifier {
    public static final EnumVerifier2 INSTANCE = new EnumVerifier2();

    @Override
    public final boolean isValid(int number) {
        return x5.ComposeLambdas.forNumber(number) != 0;
    }
}
