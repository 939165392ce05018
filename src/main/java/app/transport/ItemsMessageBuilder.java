/*
 * Builds ItemsMessage values from the default instance; the int constructor ignores its argument
 * and delegates to the no-argument one.
 */
package app.transport;

/** Builder of {@link ItemsMessage}. */
public final class ItemsMessageBuilder extends MessageBuilder5 implements SchemaMessage {
    public ItemsMessageBuilder() {
        super(ItemsMessage.getDefaultInstance());
    }

    public ItemsMessageBuilder(int unused) {
        this();
    }
}
