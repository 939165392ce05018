/*
 * Runs one tick of a future-offer countdown on the dashboard. While time remains, it pushes the
 * remaining seconds into the offer view and into the confirm card's time text. At zero or below,
 * it returns the offer state to idle and shows the expired-order dialog carrying the guaranteed
 * pay.
 */
package dashboard;

import android.widget.TextView;
import app.dialogs.FutureOrderDialog;
import com.telvaria.app.mobile.prod.R;
import com.telvaria.live.delivery.ConfirmFutureOfferCard;
import com.telvaria.live.delivery.DeliveryOfferContainer;
import ui.binding.DashboardViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CountdownRunnable implements Runnable {
    public final String guaranteedPay;
    public final DashboardFragment owner;
    /**
     * Fixed when the runnable is built, so every run of one instance shows the same value and a
     * later tick needs a new instance.
     */
    public final long remainingSeconds;

    public CountdownRunnable(long remainingSeconds, DashboardFragment dashboardFragment, String guaranteedPay) {
        this.remainingSeconds = remainingSeconds;
        this.owner = dashboardFragment;
        this.guaranteedPay = guaranteedPay;
    }

    @Override // java.lang.Runnable
    public final void run() {
        long remainingSeconds = this.remainingSeconds;
        DashboardFragment dashboardFragment = this.owner;
        String guaranteedPay = this.guaranteedPay;
        int sentinel = DashboardFragment.SENTINEL;
        Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
        Intrinsics.checkNotNullParameter(guaranteedPay, "$guaranteedPay");
        // Zero and negative counts both end the offer, and the view binding is not touched on this
        // path.
        if (remainingSeconds <= 0) {
            dashboardFragment.getViewModel().setOfferState(DeliveryOfferState.IdleState.INSTANCE);
            dashboardFragment.showFutureOrderDialog(new FutureOrderDialog.OrderDialogType.OrderExpiredType(guaranteedPay));
            return;
        }
        // The binding check throws when the fragment's binding is null, before any view is
        // updated.
        DashboardViewBinding containerBinding = dashboardFragment.binding;
        Intrinsics.checkNotNull(containerBinding);
        containerBinding.deliveryOfferContainer.offerView.updateCountdown(remainingSeconds);
        DashboardViewBinding cardBinding = dashboardFragment.binding;
        Intrinsics.checkNotNull(cardBinding);
        ConfirmFutureOfferCard scrollView = cardBinding.confirmFutureOfferCard;
        scrollView.getClass();
        // Example: 125 seconds gives minutes 2 and seconds 5, which uses the minutes-and-seconds
        // string; 45 seconds gives minutes 0, so only the seconds string is used.
        long secondsPerMinute = 60;
        long minutes = remainingSeconds / secondsPerMinute;
        long seconds = remainingSeconds % secondsPerMinute;
        TextView textView = scrollView.getBinding().timeText;
        textView.setText(minutes >= 1 ? scrollView.getContext().getString(R.string.delivery_offer_future_confirm_time_remaining_minutes, Long.valueOf(minutes), Long.valueOf(seconds)) : scrollView.getContext().getString(R.string.delivery_offer_future_confirm_time_remaining, Long.valueOf(seconds)));
    }
}
