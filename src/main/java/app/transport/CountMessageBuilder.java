/*
 * Builds a CountMessage through MessageBuilder5, starting from its shared default instance; the
 * int argument is ignored.
 */
package app.transport;

/** Builder of {@link CountMessage}. */
public final class CountMessageBuilder extends MessageBuilder5 implements SchemaMessage {
    public CountMessageBuilder() {
        super(CountMessage.getDefaultInstance());
    }

    public CountMessageBuilder(int unused) {
        this();
    }
}
