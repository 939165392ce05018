/*
 * Builder starting from the VehicleTelemetry default instance; the int constructor ignores its
 * argument.
 */
package app.transport;

public final class ValueBuilder extends ProtoBuilderBase implements SchemaMessage {
    public ValueBuilder() {
        super(VehicleTelemetry.getDefaultInstance());
    }

    public ValueBuilder(int unused) {
        super(VehicleTelemetry.getDefaultInstance());
    }
}
