/*
 * Builder that starts from the FlagMessage default instance; the int constructor ignores its
 * argument.
 */
package app.transport;

/** Builder of {@link FlagMessage}. */
public final class FlagMessageBuilder extends MessageBuilder5 implements SchemaMessage {
    public FlagMessageBuilder() {
        super(FlagMessage.getDefaultInstance());
    }

    public FlagMessageBuilder(int unused) {
        this();
    }
}
