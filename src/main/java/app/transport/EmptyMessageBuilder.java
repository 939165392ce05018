/*
 * Builder that starts from the EmptyMessage default instance; the int constructor ignores its
 * argument.
 */
package app.transport;

/** Builder of {@link EmptyMessage}. */
public final class EmptyMessageBuilder extends MessageBuilder5 implements SchemaMessage {
    public EmptyMessageBuilder() {
        super(EmptyMessage.getDefaultInstance());
    }

    public EmptyMessageBuilder(int unused) {
        this();
    }
}
