/*
 * Holds a connectivity state, which starts at IDLE, together with the listeners waiting for its
 * next change.
 */
package app.transport;

import java.util.ArrayList;
import checks.ComposeLambdas;

public final class StateTracker {
    public volatile ConnectivityState state;
    public ArrayList pendingListeners;

    public StateTracker() {
        this.pendingListeners = new ArrayList();
        this.state = ConnectivityState.IDLE;
    }

    public final void setState(ConnectivityState newState) {
        ComposeLambdas.checkNotNull(newState, "newState");
        // Setting the current state again does nothing, and SHUTDOWN is final: once reached, every
        // later call returns here without a change.
        if (this.state == newState || this.state == ConnectivityState.SHUTDOWN) {
            return;
        }
        this.state = newState;
        if (this.pendingListeners.isEmpty()) {
            return;
        }
        // The list is swapped for a fresh one before the old one is handled, so the waiting
        // listeners leave the tracker in one step.
        ArrayList listeners = this.pendingListeners;
        this.pendingListeners = new ArrayList();
        if (listeners.size() > 0) {
            PendingListener pendingListener = (PendingListener) listeners.get(0);
            throw null;
        }
    }
}
