/*
 * Picks one of six quotient formulas over x, y and z by opKind, and computeSpread and
 * computeOffset use a different formula for the same kind. Any kind outside 0 to 4 falls to the
 * default case.
 */
package app.transport;

public final class ArithmeticOperator extends ClientTransport {
    public final int opKind;

    public ArithmeticOperator(int kind) {
        super(0);
        this.opKind = kind;
    }

    @Override
    public final double computeSpread(double x, double y, double z) {
        // Double division never throws: a zero divisor gives an infinity or NaN. Example: opKind 1
        // with x = 2 and y = 4 gives -2 / 4 = -0.5.
        switch (opKind) {
            case 0:
                return y / x;
            case 1:
                return (-x) / y;
            case 2:
                return (-x) / z;
            case 3:
                return z / x;
            case 4:
                return z / y;
            default:
                return (-y) / z;
        }
    }

    @Override
    public final double computeOffset(double x, double y, double z) {
        switch (opKind) {
            case 0:
                return z / x;
            case 1:
                return z / y;
            case 2:
                return (-y) / z;
            case 3:
                return y / x;
            case 4:
                return (-x) / y;
            default:
                return (-x) / z;
        }
    }
}
