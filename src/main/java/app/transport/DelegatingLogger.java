/*
 * A listener that forwards error and completion callbacks to the listener returned by delegate,
 * which each subclass supplies. toString shows that delegate.
 */
package app.transport;

import com.google.common.base.MoreObjects;

public abstract class DelegatingLogger extends ResponseListener {
    public abstract ResponseListener delegate();

    @Override
    public void onRequest(int requestCount) {
        throw null;
    }

    @Override
    public void onError(String message, Throwable cause) {
        // delegate() is called afresh on every callback rather than cached, so each call goes to
        // whatever the subclass returns at that moment.
        delegate().onError(message, cause);
    }

    @Override
    public final void onComplete() {
        delegate().onComplete();
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add("delegate", delegate());
        return stringHelper.toString();
    }
}
