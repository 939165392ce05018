/*
 * Handles clicks on the reset-password screen: selector 0 resolves the owning flow fragment with a
 * confirm result, and every other selector steps the flow back.
 */
package app.auth2;

import android.view.View;

public final class FlowBackClickListener implements View.OnClickListener {
    public final int selector;
    public final ResetPasswordFragment owner;

    public FlowBackClickListener(ResetPasswordFragment owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                com.elvivan.flowkit.android.FlowFragment owner = this.owner;
                owner.resolve(new ResetPasswordResult.ConfirmResult());
                return;
            // Any non-zero selector, negative included, lands here, so only 0 confirms.
            default:
                com.elvivan.flowkit.android.FlowFragment owner0 = this.owner;
                owner0.back();
                return;
        }
    }
}
