/*
 * Builds a ChannelStatsMessage through MessageBuilder5, starting from the message's shared default
 * instance; the int constructor ignores its argument.
 */
package app.transport;

/** Builder of {@link ChannelStatsMessage}. */
public final class ChannelStatsMessageBuilder extends MessageBuilder5 implements SchemaMessage {
    public ChannelStatsMessageBuilder() {
        super(ChannelStatsMessage.getDefaultInstance());
    }

    public ChannelStatsMessageBuilder(int unused) {
        this();
    }
}
