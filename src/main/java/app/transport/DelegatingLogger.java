package app.transport;

import app.base.ToStringSupport;

public abstract class DelegatingLogger extends ResponseListener {
    public abstract ResponseListener delegate();

    @Override
    public void onRequest(int requestCount) {
        throw null;
    }

    @Override
    public void onError(String message, Throwable cause) {
        delegate().onError(message, cause);
    }

    @Override
    public final void onComplete() {
        delegate().onComplete();
    }

    @Override
    public final String toString() {
        ToStringSupport.Helper stringHelper = ToStringSupport.forObject(this);
        stringHelper.addValue(delegate(), "delegate");
        return stringHelper.toString();
    }
}
