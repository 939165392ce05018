/*
 * Adapts a Kotlin no-argument callback to a View click listener, so several custom views can
 * forward clicks to the function each was given. The caseIndex only records which view created the
 * listener. Every branch ends by invoking the same stored callback, and its return value is
 * ignored. The branches differ only in null handling: case 0 skips a null callback, while all the
 * others reject it.
 */
package app.account;

import android.view.View;

import com.telvaria.live.dashboard.promotions.GuaranteedDetailsView;
import com.telvaria.live.delivery.ConfirmFutureOrderActionView;
import com.telvaria.live.delivery.ConfirmFutureOrderBanner;
import com.telvaria.live.view.AdditionOfferButton;
import com.telvaria.live.view.OrderStateButton;
import com.telvaria.live.view.PrimaryButton;
import com.telvaria.live.view.job.OrderTaskDetailsView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ListenerClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Values 1 to 10 and anything outside 0 to 10 behave the same
     * way, invoking the callback after the null check.
     */
    public final int caseIndex;

    /**
     * The callback is stored as given, null included; a null matters only once a click arrives.
     */
    public ListenerClickListener(Function0<?> action, int caseIndex) {
        this.caseIndex = caseIndex;
        this.listener = action;
    }

    @Override
    public final void onClick(View view) {
        // Each case index belongs to one view that forwards its clicks to the stored callback.
        switch (caseIndex) {
            // The only tolerant branch: with a null callback, the click is silently ignored.
            case 0: {
                Function0<?> listener = this.listener;
                if (listener != null) listener.invoke();
                return;
            }
            // checkNotNullParameter throws when the callback is null. So for every index except 0,
            // a listener built with null fails on the first click rather than at construction.
            case 1: {
                Function0<?> listener = this.listener;
                int i = GuaranteedDetailsView.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                listener.invoke();
                return;
            }
            case 2: {
                Function0<?> listener = this.listener;
                int i = GuaranteedDetailsView.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                listener.invoke();
                return;
            }
            case 3: {
                Function0<?> listener = this.listener;
                int i = ConfirmFutureOrderActionView.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                listener.invoke();
                return;
            }
            case 4: {
                Function0<?> listener = this.listener;
                int i = ConfirmFutureOrderActionView.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                listener.invoke();
                return;
            }
            case 5: {
                Function0<?> listener = this.listener;
                int i = ConfirmFutureOrderActionView.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                listener.invoke();
                return;
            }
            case 6: {
                Function0<?> listener = this.listener;
                int i = ConfirmFutureOrderBanner.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                listener.invoke();
                return;
            }
            case 7: {
                Function0<?> listener = this.listener;
                int i = ConfirmFutureOrderBanner.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                listener.invoke();
                return;
            }
            case 8: {
                Function0<?> onClick = this.listener;
                int i = AdditionOfferButton.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(onClick, "$onClick");
                onClick.invoke();
                return;
            }
            case 9: {
                Function0<?> clickListener = this.listener;
                int i = OrderStateButton.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
                clickListener.invoke();
                return;
            }
            case 10: {
                Function0<?> onClick = this.listener;
                int i = PrimaryButton.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(onClick, "$onClick");
                onClick.invoke();
                return;
            }
            default: {
                Function0<?> listener = this.listener;
                int i = OrderTaskDetailsView.defaultInt;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                listener.invoke();
                return;
            }
        }
    }

    /**
     * Shared by all branches. It is final, so the callback cannot be swapped after construction;
     * changing it needs a new listener.
     */
    public final Function0<?> listener;
}
