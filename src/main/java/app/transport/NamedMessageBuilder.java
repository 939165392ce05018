/*
 * Each builder starts from NamedMessage's shared default instance.
 */
package app.transport;

/** Builder of {@link NamedMessage}. */
public final class NamedMessageBuilder extends MessageBuilder5 implements SchemaMessage {
    public NamedMessageBuilder() {
        super(NamedMessage.getDefaultInstance());
    }

    /**
     * The int argument is ignored, so this is the same as the no-argument constructor.
     */
    public NamedMessageBuilder(int unused) {
        this();
    }
}
