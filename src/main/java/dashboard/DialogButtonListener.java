/*
 * Click handler for the two buttons of the app update dialog, each running one of the dialog's
 * stored callbacks.
 */
package dashboard;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener implements View.OnClickListener {
    // 0 runs the update action; any other value runs the dismiss action and closes the dialog
    public final int index;
    public final AppUpdateDialog owner;

    public DialogButtonListener(AppUpdateDialog appUpdateDialog, int index) {
        this.index = index;
        this.owner = appUpdateDialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.index;
        AppUpdateDialog appUpdateDialog = this.owner;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(appUpdateDialog, "this$0");
                // The dialog stays open after the update callback; only the other path closes it.
                appUpdateDialog.onUpdate.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(appUpdateDialog, "this$0");
                // The dismiss callback runs before the dialog is actually closed.
                appUpdateDialog.onDismiss.invoke();
                appUpdateDialog.dismiss();
                return;
        }
    }
}
