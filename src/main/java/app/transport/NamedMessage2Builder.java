/*
 * Each builder starts from NamedMessage2's shared default instance.
 */
package app.transport;

/** Builder of {@link NamedMessage2}. */
public final class NamedMessage2Builder extends MessageBuilder5 implements SchemaMessage {
    public NamedMessage2Builder() {
        super(NamedMessage2.getDefaultInstance());
    }

    /**
     * The int argument is ignored, so this is the same as the no-argument constructor.
     */
    public NamedMessage2Builder(int unused) {
        this();
    }
}
