/*
 * Builder that starts from the RequestMessage default instance; the int constructor ignores its
 * argument and acts like the no-argument one.
 */
package app.transport;

public final class RequestBuilder3 extends MessageBuilder5 implements MessageOrBuilder {
    public RequestBuilder3() {
        super(RequestMessage.getDefaultInstance());
    }

    public RequestBuilder3(int i) {
        super(RequestMessage.getDefaultInstance());
    }
}
