/*
 * Builds a CounterMessage through MessageBuilder5, starting from its shared default instance; the
 * int constructor ignores its argument.
 */
package app.transport;

/** Builder of {@link CounterMessage}. */
public final class CounterMessageBuilder extends MessageBuilder5 implements SchemaMessage {
    public CounterMessageBuilder() {
        super(CounterMessage.getDefaultInstance());
    }

    public CounterMessageBuilder(int unused) {
        this();
    }
}
