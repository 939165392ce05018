/*
 * Builds ItemsMessage2 values from the default instance; the int constructor ignores its argument
 * and delegates to the no-argument one.
 */
package app.transport;

/** Builder of {@link ItemsMessage2}. */
public final class ItemsMessage2Builder extends MessageBuilder5 implements SchemaMessage {
    public ItemsMessage2Builder() {
        super(ItemsMessage2.getDefaultInstance());
    }

    public ItemsMessage2Builder(int unused) {
        this();
    }
}
