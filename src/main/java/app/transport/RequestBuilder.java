/*
 * Builder whose constructors both start from the TransitConfig default instance.
 */
package app.transport;

public final class RequestBuilder extends MessageBuilder5 implements SchemaMessage {
    public RequestBuilder() {
        super(TransitConfig.getDefaultInstance());
    }

    public RequestBuilder(int i) {
        super(TransitConfig.getDefaultInstance());
    }
}
