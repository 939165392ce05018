/*
 * Starts from BooleanChoice's default instance; the int constructor ignores its argument and does
 * the same.
 */
package app.transport;

/** Builder of {@link BooleanChoice}. */
public final class BooleanChoiceBuilder extends MessageBuilder5 implements SchemaMessage {
    public BooleanChoiceBuilder() {
        super(BooleanChoice.getDefaultInstance());
    }

    public BooleanChoiceBuilder(int unused) {
        this();
    }
}
