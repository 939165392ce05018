/*
 * Builder that starts from BuiltMessage's default instance; both constructors act alike, and the
 * int argument is ignored.
 */
package app.transport;

public final class MessageBuilderImpl extends MessageBuilder5 implements MessageOrBuilder {
    public MessageBuilderImpl() {
        super(BuiltMessage.defaultInstance());
    }

    public MessageBuilderImpl(int i) {
        super(BuiltMessage.defaultInstance());
    }
}
