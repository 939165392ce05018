/*
 * Builder that starts from the DashboardFragment default instance; the int constructor ignores its
 * argument and acts like the no-argument one.
 */
package app.transport;

public final class ResponseBuilder extends MessageBuilder5 implements MessageOrBuilder {
    public ResponseBuilder() {
        super(DashboardFragment.getDefaultInstance());
    }

    public ResponseBuilder(int i) {
        super(DashboardFragment.getDefaultInstance());
    }
}
