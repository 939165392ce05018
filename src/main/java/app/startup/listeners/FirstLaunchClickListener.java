package app.startup.listeners;

import android.view.View;

import com.elvivan.flowkit.android.FlowActivity;
import com.telvaria.live.startup.FirstLaunchActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener whose action, fixed at construction, decides the ScreenResult that
 * FirstLaunchActivity resolves with. Action 0 resolves with Pending and any other value resolves
 * with Done, so one class serves two buttons.
 */
public final class FirstLaunchClickListener implements View.OnClickListener {
    public final int action;
    public final FirstLaunchActivity activity;

    public FirstLaunchClickListener(FirstLaunchActivity firstLaunchActivity, int i) {
        this.action = i;
        this.activity = firstLaunchActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                FlowActivity firstLaunchActivity = this.activity;
                int flags = FirstLaunchActivity.DEFAULT_FLAGS;
                // Throws if the stored activity is null, so resolve is never called on a null
                // reference.
                Intrinsics.checkNotNullParameter(firstLaunchActivity, "this$0");
                firstLaunchActivity.resolve(new ScreenResult.Pending());
                return;
            // Every action other than 0 lands here, not only 1.
            default:
                FlowActivity firstLaunchActivity2 = this.activity;
                int flags2 = FirstLaunchActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(firstLaunchActivity2, "this$0");
                firstLaunchActivity2.resolve(new ScreenResult.Done());
                return;
        }
    }
}
