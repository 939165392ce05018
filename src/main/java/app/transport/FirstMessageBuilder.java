/*
 * Builder for FirstMessage seeded from its default instance; the int constructor ignores its
 * argument.
 */
package app.transport;

public final class FirstMessageBuilder extends MessageBuilder5 implements SchemaMessage {
    public FirstMessageBuilder() {
        super(FirstMessage.getDefaultInstance());
    }

    public FirstMessageBuilder(int marker) {
        super(FirstMessage.getDefaultInstance());
    }
}
