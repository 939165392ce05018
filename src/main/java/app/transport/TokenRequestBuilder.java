package app.transport;

/** Builder of {@link TokenRequest}. */
public final class TokenRequestBuilder extends MessageBuilder5 implements SchemaMessage {
    public TokenRequestBuilder() {
        super(TokenRequest.getDefaultInstance());
    }

    public TokenRequestBuilder(int unused) {
        this();
    }
}
