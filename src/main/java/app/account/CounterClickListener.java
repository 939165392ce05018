/*
 * Handles clicks on the earnings report screen for an EarningsReportFragment, picking the action
 * by caseIndex. It goes back, clears the date filter, or moves the view model's last-updated value
 * one step down or up. The two stepping branches read the current value from the LiveData and
 * write the new one back, so repeated clicks accumulate.
 */
package app.account;

import android.view.View;

import com.elvivan.flowkit.android.FlowFragment;
import com.elvivan.logging.Logger;
import com.elvivan.logging.analytics.firebase.LoggerAnalyticsKt;

import kotlin.jvm.internal.Intrinsics;

public final class CounterClickListener implements View.OnClickListener {

    public CounterClickListener(EarningsReportFragment owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    /**
     * 0 navigates back, 1 clears the filter, 2 decrements, and any other value increments.
     */
    public final int caseIndex;

    @Override
    public final void onClick(View view) {
        // Used when the offset has no value yet.
        Number defaultValue = 0L;
        switch (caseIndex) {
            case 0: {
                FlowFragment fragment = this.owner;
                int i = EarningsReportFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.back();
                return;
            }
            // Records the analytics event, then hands DateFilter.Empty to the hosting flow, so no
            // date is chosen.
            case 1: {
                EarningsReportFragment fragment = this.owner;
                int i = EarningsReportFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                LoggerAnalyticsKt.recordEvent(fragment.getLogger(), ScreenNameProvider.INSTANCE);
                fragment.resolve(DateFilter.Empty.INSTANCE);
                return;
            }
            case 2: {
                EarningsReportFragment fragment = this.owner;
                int i = EarningsReportFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // For example, a stored 5 becomes 4, and an unset value counts as 0 and becomes
                // -1. The Long arithmetic wraps at Long.MIN_VALUE, and the default branch wraps
                // the same way at Long.MAX_VALUE.
                Number value = (Long) fragment.getViewModel().getLastUpdatedLiveData().getValue();
                long longValue = (value != null ? value : defaultValue).longValue();
                fragment.getViewModel().getLastUpdatedLiveData().setValue(longValue - 1L);
                return;
            }
            default: {
                EarningsReportFragment fragment = this.owner;
                int i = EarningsReportFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Number value = (Long) fragment.getViewModel().getLastUpdatedLiveData().getValue();
                long longValue = (value != null ? value : defaultValue).longValue();
                fragment.getViewModel().getLastUpdatedLiveData().setValue(longValue + 1L);
                return;
            }
        }
    }

    public final EarningsReportFragment owner;


}
