/*
 * Builds TripleIntMessage values from its default instance; both constructors end in the same
 * super call.
 */
package app.transport;

/** Builder of {@link TripleIntMessage}. */
public final class TripleIntMessageBuilder extends MessageBuilder5 implements SchemaMessage {
    public TripleIntMessageBuilder() {
        super(TripleIntMessage.getDefaultInstance());
    }

    public TripleIntMessageBuilder(int unused) {
        this();
    }
}
