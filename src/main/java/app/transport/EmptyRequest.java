/*
 * Message builder whose two constructors both start from TypedMessage's default instance; the int
 * argument is ignored.
 */
package app.transport;

public final class EmptyRequest extends MessageBuilder5 implements
        SchemaMessage {
    public EmptyRequest(int i) {
        super(TypedMessage.getDefaultInstance());
    }

    public EmptyRequest() {
        super(TypedMessage.getDefaultInstance());
    }
}
