// Stand-in: the builder of the Driver SDK's event-log message ActionMessage (see there).
package app.transport;

public final class ActionMessageBuilder extends MessageBuilder5 implements SchemaMessage {
    public ActionMessageBuilder() {
        super(ActionMessage.getDefaultInstance());
    }
}
