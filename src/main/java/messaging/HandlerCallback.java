package messaging;

import android.os.Handler;

/** Handles the messages of a LooperHandler. */
public interface HandlerCallback extends Handler.Callback {}
