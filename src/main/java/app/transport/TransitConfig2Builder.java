/*
 * Builds TransitConfig2 messages from its default instance; the int constructor ignores its value
 * and delegates.
 */
package app.transport;

/** Builder of {@link TransitConfig2}. */
public final class TransitConfig2Builder extends MessageBuilder5 implements SchemaMessage {
    public TransitConfig2Builder() {
        super(TransitConfig2.getDefaultInstance());
    }

    public TransitConfig2Builder(int unused) {
        this();
    }
}
