package app.transport;

/** Builder of {@link Payload}. */
public final class PayloadBuilder extends MessageBuilder5 implements SchemaMessage {
    public PayloadBuilder() {
        super(Payload.getDefaultInstance());
    }

    public PayloadBuilder(int unused) {
        this();
    }

    /** Sets the kind of vehicle reporter that the event is about. */
    public final void addVehicleReporterType(VehicleReporterType vehicleReporterType) {
        copyOnWrite();
        Payload.setCount((Payload) instance, vehicleReporterType);
    }
}
