package app.ixrerex.listeners;

import com.ixrerex.defaultui.IxrerexActivity;

public final class IxrerexRunnable implements Runnable {
    public final int action;

    public final IxrerexActivity activity;

    public IxrerexRunnable(IxrerexActivity ixrerexActivity, int i) {
        this.action = i;
        this.activity = ixrerexActivity;
    }

    @Override
    public final void run() {
        // The action fixed at construction picks the IxrerexActivity entry point. Any value other
        // than 0 or 1 falls to the default.
        switch (this.action) {
            case 0:
                IxrerexActivity.r(this.activity);
                return;
            case 1:
                IxrerexActivity.p(this.activity);
                return;
            default:
                IxrerexActivity.o(this.activity);
                return;
        }
    }
}
