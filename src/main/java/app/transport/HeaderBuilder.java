/*
 * Builder that starts from the HeaderMessage default instance; the int constructor ignores its
 * argument and acts like the no-argument one.
 */
package app.transport;

public final class HeaderBuilder extends MessageBuilder5 implements MessageOrBuilder {
    public HeaderBuilder() {
        super(HeaderMessage.getDefaultInstance());
    }

    public HeaderBuilder(int i) {
        super(HeaderMessage.getDefaultInstance());
    }
}
