/*
 * Builder seeded with UpdateDeliveryTaskRequest2's default instance; the int variant constructor
 * ignores its argument.
 */
package app.transport;

public final class OptionBuilder extends ProtoBuilderBase implements SchemaMessage {
    public OptionBuilder() {
        super(UpdateDeliveryTaskRequest2.getDefaultInstance());
    }

    public OptionBuilder(int variant) {
        super(UpdateDeliveryTaskRequest2.getDefaultInstance());
    }
}
