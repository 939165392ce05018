/*
 * Listener whose message, completion, error and request callbacks do nothing; only onHeaders acts,
 * and only when level lies outside 0 to 2.
 */
package app.transport;

public final class NoOpLogger extends ResponseListener {
    @Override
    public final void onHeaders(Publisher subscriber, ConnectionState helloValue) {
        switch (level) {
            case 0:
            case 1:
            case 2:
                return;
            // Any level outside 0..2, including the default of 3 and negatives, answers the
            // subscriber with a fresh ConnectionState and the shutdown status.
            default:
                Metadata status = ChannelState.SHUTDOWN_STATUS;
                ConnectionState connectionState = new ConnectionState();
                subscriber.send(connectionState, status);
                return;
        }
    }

    public final int level;

    public NoOpLogger() {
        this.level = 3;
    }

    public NoOpLogger(int i) {
        this.level = i;
    }

    @Override
    public final void onMessage(Object newEnough) {

    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onError(String throwable, Throwable type) {
    }

    @Override
    public final void onRequest(int n) {

    }
}
