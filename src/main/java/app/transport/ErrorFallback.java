/*
 * FallbackHandler that returns the listener it was given at construction and changes the request
 * code before handing onRequest to the superclass.
 */
package app.transport;

public class ErrorFallback extends FallbackHandler {
    private final ResponseListener handler;

    public ErrorFallback(ResponseListener responseListener) {
        this.handler = responseListener;
    }

    @Override
    public final ResponseListener getListener() {
        return this.handler;
    }

    // Always forwards code 2, whatever was requested.
    @Override
    public final void onRequest(int requestId) {
        super.onRequest(2);
    }
}
