/*
 * Builder whose constructors seed it with UpdateVehicleRequest2's default instance; the int
 * constructor ignores its argument.
 */
package app.transport;

public final class EntryListBuilder extends MessageBuilder5 implements SchemaMessage {
    public EntryListBuilder() {
        super(UpdateVehicleRequest2.getDefaultInstance());
    }

    public EntryListBuilder(int i) {
        this();
    }
}
