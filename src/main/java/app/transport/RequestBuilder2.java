/*
 * A builder for RequestMessage2. Both constructors start from its default instance, and the int
 * argument makes no difference.
 */
package app.transport;

public final class RequestBuilder2 extends MessageBuilder5 implements SchemaMessage {
    public RequestBuilder2() {
        super(RequestMessage2.getDefaultInstance());
    }

    public RequestBuilder2(int pb) {
        super(RequestMessage2.getDefaultInstance());
    }
}
