/*
 * Builds TokenRequest messages starting from its default instance; the int constructor ignores its
 * argument.
 */
package app.transport;

/** Builder of {@link TokenRequest}. */
public final class TokenRequestBuilder extends ProtoBuilderBase implements SchemaMessage {
    public TokenRequestBuilder() {
        super(TokenRequest.getDefaultInstance());
    }

    public TokenRequestBuilder(int unused) {
        this();
    }
}
