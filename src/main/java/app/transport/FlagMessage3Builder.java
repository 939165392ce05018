/*
 * Builder that starts from the FlagMessage3 default instance; the int constructor ignores its
 * argument.
 */
package app.transport;

/** Builder of {@link FlagMessage3}. */
public final class FlagMessage3Builder extends MessageBuilder5 implements SchemaMessage {
    public FlagMessage3Builder() {
        super(FlagMessage3.getDefaultInstance());
    }

    public FlagMessage3Builder(int unused) {
        this();
    }
}
