/*
 * Builder seeded with TokenConfig's default instance; the int variant constructor ignores its
 * argument.
 */
package app.transport;

public final class DefaultMessageBuilder extends MessageBuilder5 implements SchemaMessage {
    public DefaultMessageBuilder() {
        super(TokenConfig.getDefaultInstance());
    }

    public DefaultMessageBuilder(int variant) {
        super(TokenConfig.getDefaultInstance());
    }
}
