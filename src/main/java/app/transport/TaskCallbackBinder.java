package app.transport;

import com.google.android.gms.tasks.TaskCompletionSource;

/** The callback binder sent with a Phenotype service call; the call's answer completes the task. */
public final class TaskCallbackBinder extends ResultCallback {
    public TaskCallbackBinder(TaskCompletionSource task) {
        super(task);
    }
}
