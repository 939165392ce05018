/*
 * Each builder starts from ProtoValue's shared default instance.
 */
package app.transport;

/** Builder of {@link ProtoValue}. */
public final class ProtoValueBuilder extends MessageBuilder5 implements SchemaMessage {
    public ProtoValueBuilder() {
        super(ProtoValue.getDefaultInstance());
    }

    /**
     * The int argument is ignored, so this is the same as the no-argument constructor.
     */
    public ProtoValueBuilder(int unused) {
        this();
    }
}
