/*
 * Builds StringPairMessage values from its shared default instance; the int constructor ignores
 * its argument.
 */
package app.transport;

/** Builder of {@link StringPairMessage}. */
public final class StringPairBuilder extends MessageBuilder5 implements SchemaMessage {
    public StringPairBuilder() {
        super(StringPairMessage.getDefaultInstance());
    }

    public StringPairBuilder(int unused) {
        this();
    }
}
