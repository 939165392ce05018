package supply;

/** Supplies a value; reading may throw. */
public interface ValueSource {
    Object read() throws Throwable;
}
