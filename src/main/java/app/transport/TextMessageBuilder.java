/*
 * Builds TextMessage values from its shared default instance; the int constructor ignores its
 * argument.
 */
package app.transport;

/** Builder of {@link TextMessage}. */
public final class TextMessageBuilder extends MessageBuilder5 implements SchemaMessage {
    public TextMessageBuilder() {
        super(TextMessage.getDefaultInstance());
    }

    public TextMessageBuilder(int unused) {
        this();
    }
}
