/*
 * Builds ResponseMessage values from its shared default instance; the int constructor ignores its
 * argument.
 */
package app.transport;

/** Builder of {@link ResponseMessage}. */
public final class ResponseMessageBuilder extends MessageBuilder5 implements SchemaMessage {
    public ResponseMessageBuilder() {
        super(ResponseMessage.getDefaultInstance());
    }

    public ResponseMessageBuilder(int unused) {
        this();
    }
}
