/*
 * Builder for SecondMessage that starts from its default instance; the int constructor ignores its
 * argument.
 */
package app.transport;

public final class SecondMessageBuilder extends MessageBuilder5 implements SchemaMessage {
    public SecondMessageBuilder() {
        super(SecondMessage.getDefaultInstance());
    }

    public SecondMessageBuilder(int marker) {
        super(SecondMessage.getDefaultInstance());
    }
}
