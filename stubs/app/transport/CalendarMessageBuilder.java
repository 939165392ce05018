// Stand-in: the builder of the logged response record CalendarMessage (see there).
package app.transport;

public final class CalendarMessageBuilder extends MessageBuilder5 implements SchemaMessage {
    public CalendarMessageBuilder() {
        super(CalendarMessage.getDefaultInstance());
    }
}
