/*
 * Builds LabeledMessage values from its shared default instance; the int constructor ignores its
 * argument.
 */
package app.transport;

/** Builder of {@link LabeledMessage}. */
public final class SimpleMessageBuilder extends MessageBuilder5 implements SchemaMessage {
    public SimpleMessageBuilder() {
        super(LabeledMessage.getDefaultInstance());
    }

    public SimpleMessageBuilder(int unused) {
        this();
    }
}
