/*
 * Builds a ChoiceMessage through MessageBuilder5, starting from its shared default instance; the
 * int argument is ignored.
 */
package app.transport;

/** Builder of {@link ChoiceMessage}. */
public final class ChoiceMessageBuilder extends MessageBuilder5 implements SchemaMessage {
    public ChoiceMessageBuilder() {
        super(ChoiceMessage.getDefaultInstance());
    }

    public ChoiceMessageBuilder(int unused) {
        this();
    }
}
