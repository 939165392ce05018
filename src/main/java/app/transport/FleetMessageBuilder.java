/*
 * Builds FleetMessage values from the default instance; the int constructor ignores its argument
 * and delegates to the no-argument one.
 */
package app.transport;

/** Builder of {@link FleetMessage}. */
public final class FleetMessageBuilder extends MessageBuilder5 implements SchemaMessage {
    public FleetMessageBuilder() {
        super(FleetMessage.getDefaultInstance());
    }

    public FleetMessageBuilder(int unused) {
        this();
    }
}
