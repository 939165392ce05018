/*
 * Android Handler bound to a given Looper, with or without a HandlerCallback, adding nothing
 * beyond the two Handler constructors it forwards to.
 */
package handlers;

import android.os.Handler;
import android.os.Looper;

import messaging.HandlerCallback;

public class LooperHandler extends Handler{
    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, HandlerCallback callback) {
        super(looper, callback);
    }
}
