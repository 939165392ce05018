/*
 * Starts each TransportEventMessage builder from that message's default instance; the int argument
 * of the second constructor is unused.
 */
package app.transport;

/** Builder of {@link TransportEventMessage}. */
public final class TransportEventMessageBuilder extends MessageBuilder5 implements SchemaMessage {
    public TransportEventMessageBuilder() {
        super(TransportEventMessage.getDefaultInstance());
    }

    public TransportEventMessageBuilder(int unused) {
        this();
    }
}
