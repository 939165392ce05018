/*
 * Adapts a Kotlin one-argument function to Play services task listeners. On completion the
 * function receives whether the task succeeded, and on success it receives the task result
 * unchanged.
 */
package dashboard;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;

public final class TaskCallbackListener implements OnSuccessListener, OnCompleteListener {
    /**
     * Only onSuccess reads this field, and both of its branches do the same thing, so the value
     * does not change behavior.
     */
    public final int index;
    public final kotlin.jvm.functions.Function1 callback;

    public TaskCallbackListener(int index, kotlin.jvm.functions.Function1 callback) {
        this.index = index;
        this.callback = callback;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        kotlin.jvm.functions.Function1 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$removed");
        Intrinsics.checkNotNullParameter(task, "task");
        // Called for failed and cancelled tasks too. The callback gets false in those cases and
        // true only when isSuccessful is true.
        callback.invoke(Boolean.valueOf(task.isSuccessful()));
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        switch (this.index) {
            case 0: {
                kotlin.jvm.functions.Function1 callback = this.callback;
                int sentinel = DashboardFragment.SENTINEL;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
            default: {
                kotlin.jvm.functions.Function1 callback = this.callback;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            }
        }
    }
}
