/*
 * A builder whose constructors start from different defaults: RequestPayload with no argument, and
 * ProtoFlag when given an int, whose value has no effect.
 */
package app.transport;

public final class DefaultRequest extends LazyBuilder {
    public DefaultRequest() {
        super(RequestPayload.getDefaultInstance());
    }

    public DefaultRequest(int x0) {
        super(ProtoFlag.getDefaultInstance());
    }
}
