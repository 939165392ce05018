package app.ixrerex.listeners;

import androidx.lifecycle.Observer;

import com.ixrerex.defaultui.IxrerexActivity;
import com.ixrerex.sdk.error.IxrerexError;
import com.ixrerex.sdk.result.IxrerexResult;

public final class IxrerexResultObserver implements Observer {
    public final int action;
    public final IxrerexActivity activity;

    public IxrerexResultObserver(IxrerexActivity ixrerexActivity, int i) {
        this.action = i;
        this.activity = ixrerexActivity;
    }

    @Override
    public final void onChanged(Object ixrerexResult) {
        // The action decides how the observed value is cast. 0 expects a IxrerexResult and 1 a
        // IxrerexError, and a mismatched value throws ClassCastException.
        switch (this.action) {
            case 0:
                IxrerexActivity.n(this.activity, (IxrerexResult) ixrerexResult);
                return;
            case 1:
                IxrerexActivity.m(this.activity, (IxrerexError) ixrerexResult);
                return;
            default:
                IxrerexActivity.j(this.activity, (ixrerex.dui.b_2.b_3) ixrerexResult);
                return;
        }
    }
}
