package app.auth;

/** Two longs read from a parcel by LongPairCreator (fields 1 and 2). */
public final class LongPair {
    public final long firstValue;
    public final long secondValue;

    public LongPair(long firstValue, long secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
}
