/*
 * Forwards host lifecycle events to a weakly held GnssSessionCallbacks: onResume calls
 * stopLogging, onStop calls flush and onDestroy calls startLogging. The other three events do
 * nothing.
 */
package com.google.android.libraries.mapsplatform.transportation.driver.internal.gnss;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

// DefaultLifecycleObserver; onCreate(), onDestroy(), onStart(), onStop(), onResume(), onPause()
public final class HostAppLifecycleObserver implements DefaultLifecycleObserver {

    /**
     * Starts empty, and the weak reference does not keep the listener alive, so events before
     * setListener or after the listener is collected are dropped.
     */
    private WeakReference<GnssSessionCallbacks> listenerRef = new WeakReference<>(null);

    public HostAppLifecycleObserver() {
    }

    @Override // DefaultLifecycleObserver
    public void onDestroy(final LifecycleOwner owner) {
        GnssSessionCallbacks listener = listenerRef.get();
        if (listener != null) {
            listener.startLogging();
        }
    }

    @Override // DefaultLifecycleObserver
    public void onResume(final LifecycleOwner owner) {
        GnssSessionCallbacks listener = listenerRef.get();
        if (listener != null) {
            listener.stopLogging();
        }
    }

    @Override // DefaultLifecycleObserver
    public void onStop(final LifecycleOwner owner) {
        GnssSessionCallbacks listener = listenerRef.get();
        if (listener != null) {
            listener.flush();
        }
    }

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setListener(GnssSessionCallbacks listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override // DefaultLifecycleObserver
    public void onCreate(final LifecycleOwner owner) {
    }

    @Override // DefaultLifecycleObserver
    public void onPause(final LifecycleOwner owner) {
    }

    @Override // DefaultLifecycleObserver
    public void onStart(final LifecycleOwner owner) {
    }

}
