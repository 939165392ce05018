/*
 * Starts from AuthRequest's default instance; the int constructor ignores its argument and does
 * the same.
 */
package app.transport;

/** Builder of {@link AuthRequest}. */
public final class AuthRequestBuilder extends MessageBuilder5 implements SchemaMessage {
    public AuthRequestBuilder() {
        super(AuthRequest.getDefaultInstance());
    }

    public AuthRequestBuilder(int unused) {
        this();
    }
}
