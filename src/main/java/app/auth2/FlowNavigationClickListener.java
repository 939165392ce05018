/*
 * Handles clicks on the forgot-password screen by ending or rewinding its flow fragment, chosen by
 * a selector fixed at construction.
 */
package app.auth2;

import android.view.View;

public final class FlowNavigationClickListener implements View.OnClickListener {
    public final int selector;
    public final ForgotPasswordFragment owner;

    public FlowNavigationClickListener(ForgotPasswordFragment owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            // Selectors 0 and 1 both resolve the flow but with different results, close versus
            // dismiss, so the flow's consumer can tell them apart.
            case 0:
                com.elvivan.flowkit.android.FlowFragment owner = this.owner;
                owner.resolve(new ForgotPasswordResult.CloseResult());
                return;

            case 1:
                com.elvivan.flowkit.android.FlowFragment owner0 = this.owner;
                owner0.resolve(new ForgotPasswordResult.DismissResult());
                return;

            // Every selector other than 0 or 1 only calls back() and resolves nothing.
            default:
                com.elvivan.flowkit.android.FlowFragment owner1 = this.owner;
                owner1.back();
                return;
        }
    }
}
