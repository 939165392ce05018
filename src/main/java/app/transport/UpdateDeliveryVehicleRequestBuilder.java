/*
 * Builds UpdateDeliveryVehicleRequest messages from that class's default instance; dynamicMethod
 * creates it through the int constructor, which ignores its argument.
 */
package app.transport;

/** Builder of {@link UpdateDeliveryVehicleRequest}. */
public final class UpdateDeliveryVehicleRequestBuilder extends ProtoBuilderBase implements SchemaMessage {
    public UpdateDeliveryVehicleRequestBuilder() {
        super(UpdateDeliveryVehicleRequest.getDefaultInstance());
    }

    public UpdateDeliveryVehicleRequestBuilder(int unused) {
        this();
    }
}
