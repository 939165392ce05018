/*
 * Builder that starts from the ErrorMessage default instance; the int constructor ignores its
 * argument and acts like the no-argument one.
 */
package app.transport;

public final class ErrorBuilder extends MessageBuilder5 implements MessageOrBuilder {
    public ErrorBuilder() {
        super(ErrorMessage.getDefaultInstance());
    }

    public ErrorBuilder(int i) {
        super(ErrorMessage.getDefaultInstance());
    }
}
