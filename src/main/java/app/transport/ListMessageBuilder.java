/*
 * Builds ListMessage values, each builder starting from its own mutable instance made from the
 * default instance.
 */
package app.transport;

/** Builder of {@link ListMessage}. */
public final class ListMessageBuilder extends MessageBuilder5 implements SchemaMessage {
    public ListMessageBuilder() {
        super(ListMessage.getDefaultInstance());
    }

    /**
     * The int argument is ignored, so this builder matches one made with no arguments.
     */
    public ListMessageBuilder(int unused) {
        this();
    }
}
