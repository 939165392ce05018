// Stand-in: the builder of the logged response record TimingMessage (see there).
package app.transport;

public final class TimingMessageBuilder extends MessageBuilder5 implements SchemaMessage {
    public TimingMessageBuilder() {
        super(TimingMessage.getDefaultInstance());
    }
}
