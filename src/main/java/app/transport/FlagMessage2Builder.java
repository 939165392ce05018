/*
 * Builder that starts from the FlagMessage2 default instance; the int constructor ignores its
 * argument.
 */
package app.transport;

/** Builder of {@link FlagMessage2}. */
public final class FlagMessage2Builder extends MessageBuilder5 implements SchemaMessage {
    public FlagMessage2Builder() {
        super(FlagMessage2.getDefaultInstance());
    }

    public FlagMessage2Builder(int unused) {
        this();
    }
}
