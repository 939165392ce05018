// Stand-in for the Navigation SDK's result future (not served): a result that is set once and handed to a listener.
package com.google.android.libraries.navigation;

public final class ListenableResultFuture<T> {
    public interface OnResultListener<T> {
        void onResult(T result);
    }

    private T result;
    private boolean done;
    private OnResultListener<T> listener;

    public synchronized void setOnResultListener(OnResultListener<T> listener) {
        this.listener = listener;
        if (done) {
            listener.onResult(result);
        }
    }

    synchronized void set(T result) {
        this.result = result;
        this.done = true;
        if (listener != null) {
            listener.onResult(result);
        }
    }

    public synchronized boolean isDone() {
        return done;
    }

    public synchronized T get() {
        return result;
    }
}
