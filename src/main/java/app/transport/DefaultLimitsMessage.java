/*
 * Builder seeded with the LimitsMessage default instance; the int constructor behaves exactly like
 * the no-argument one.
 */
package app.transport;

public final class DefaultLimitsMessage extends ProtoBuilderBase implements SchemaMessage {
    public DefaultLimitsMessage() {
        super(LimitsMessage.getDefaultInstance());
    }

    public DefaultLimitsMessage(int i) {
        super(LimitsMessage.getDefaultInstance());
    }
}
