package app.transport;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Phenotype callbacks that complete one task with the service's status and result. */
public class ResultCallback extends PhenotypeCallbacksBase {
    public final TaskCompletionSource taskSource;

    public ResultCallback(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }
}
