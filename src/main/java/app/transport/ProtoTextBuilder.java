/*
 * Each builder starts from ProtoText's shared default instance.
 */
package app.transport;

/** Builder of {@link ProtoText}. */
public final class ProtoTextBuilder extends MessageBuilder5 implements SchemaMessage {
    public ProtoTextBuilder() {
        super(ProtoText.getDefaultInstance());
    }

    /**
     * The int argument is ignored, so this is the same as the no-argument constructor.
     */
    public ProtoTextBuilder(int unused) {
        this();
    }
}
