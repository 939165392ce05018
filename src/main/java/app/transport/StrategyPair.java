/*
 * Exposes two Strategy constants copied from Metadata when the class loads.
 */
package app.transport;

public final class StrategyPair {
    public static final Strategy FIRST;
    public static final Strategy SECOND;

    static {
        FIRST = Metadata.o;
        SECOND = Metadata.n;
    }
}
