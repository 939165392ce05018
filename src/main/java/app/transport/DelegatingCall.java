/*
 * Passes a Connection's metadata, listener and type-id calls on to whatever delegate() returns, so
 * a subclass only has to supply the target connection.
 */
package app.transport;

import com.google.common.base.MoreObjects;

public abstract class DelegatingCall implements Connection {
    /**
     * Called again on every forwarded call and in toString, so a subclass may return a different
     * target between calls.
     */
    public abstract Connection delegate();

    @Override
    public void applyMetadata(Metadata metadata) {
        delegate().applyMetadata(metadata);
    }

    @Override
    public final void addListener(Listener2 listener2) {
        delegate().addListener(listener2);
    }

    @Override
    public final NamedTypeId getTypeId() {
        return delegate().getTypeId();
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper stringHelper = MoreObjects.toStringHelper(this);
        stringHelper.add("delegate", delegate());
        return stringHelper.toString();
    }
}
