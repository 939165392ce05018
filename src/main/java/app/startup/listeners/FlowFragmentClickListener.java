package app.startup.listeners;

import android.view.View;

import com.elvivan.flowkit.android.FlowFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener that resolves the stored ScreenState with a fixed action. Action 0 sends
 * Action.Primary and every other action value sends Action.Secondary, which lets one class back
 * two buttons.
 */
public final class FlowFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final ScreenState fragment;

    public FlowFragmentClickListener(ScreenState login, int i) {
        this.action = i;
        this.fragment = login;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                FlowFragment login = this.fragment;
                int flags = ScreenState.DEFAULT_FLAGS;
                // Checks that the stored fragment is not null before resolve is called, using
                // "this$0" as the parameter name in the error.
                Intrinsics.checkNotNullParameter(login, "this$0");
                login.resolve(ScreenState.Action.Primary.INSTANCE);
                return;
            default:
                FlowFragment login2 = this.fragment;
                int flags2 = ScreenState.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(login2, "this$0");
                login2.resolve(ScreenState.Action.Secondary.INSTANCE);
                return;
        }
    }
}
