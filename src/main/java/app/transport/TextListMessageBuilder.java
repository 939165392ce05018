/*
 * Builds TextListMessage values from its shared default instance; the int constructor ignores its
 * argument.
 */
package app.transport;

/** Builder of {@link TextListMessage}. */
public final class TextListMessageBuilder extends MessageBuilder5 implements SchemaMessage {
    public TextListMessageBuilder() {
        super(TextListMessage.getDefaultInstance());
    }

    public TextListMessageBuilder(int unused) {
        this();
    }
}
