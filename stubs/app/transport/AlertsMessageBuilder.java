// Stand-in: the builder of the logged response record AlertsMessage (see there).
package app.transport;

public final class AlertsMessageBuilder extends MessageBuilder5 implements SchemaMessage {
    public AlertsMessageBuilder() {
        super(AlertsMessage.getDefaultInstance());
    }
}
