/*
 * Runs one deferred bottom-sheet step on the dashboard, chosen by index. The steps are: mark the
 * stop order card collapsed, reveal the delivery zone sheet, expand the stop card sheet, switch
 * the stop card to its expanded content, or reveal the onboarding sheet. The reveal paths make
 * their sheet non-hideable, start an l3.c_2 on the card and set the peek height to half the
 * screen. Each path reads the sheet behaviors from the fragment when it runs, not when posted, and
 * throws if a behavior was never set; only index 2 checks that the fragment is still added.
 */
package dashboard;

import android.content.res.Resources;
import androidx.core.content.ContextCompat;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.telvaria.app.mobile.prod.R;
import com.telvaria.live.view.account.OnBoardingCard;
import com.telvaria.live.view.job.DeliveryZoneCard;
import com.telvaria.live.view.job.StopOrderCard;
import app.delivery.offers.ToastHelper;
import java.time.format.DateTimeFormatter;
import ui.binding.DashboardViewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SheetRevealRunnable implements Runnable {
    /**
     * 0 is the stop card collapse, 1 the delivery zone reveal, 2 the stop sheet expand, 3 the stop
     * card expanded content, and any other value the onboarding reveal.
     */
    public final int index;
    public final DashboardFragment owner;

    public SheetRevealRunnable(DashboardFragment dashboardFragment, int index) {
        this.index = index;
        this.owner = dashboardFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.index) {
            case 0: {
                int sentinel = DashboardFragment.SENTINEL;
                DashboardFragment dashboardFragment = this.owner;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                BottomSheetBehavior<?> bottomSheetBehavior = dashboardFragment.stopCardBottomSheetBehavior;
                // If the behavior is unset, Intrinsics.throwUninitializedPropertyAccessException is called and throw null follows. throw null
                // raises NullPointerException should that call return.
                if (bottomSheetBehavior == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stopCardBottomSheetBehavior");
                    throw null;
                }
                // The sheet is made non-hideable before the l3.c_2 starts and before the collapsed
                // flag is set.
                bottomSheetBehavior.setHideable(false);
                StopOrderCard stopOrderCard = dashboardFragment.getStopOrderCard();
                // Built with 0.0f and then given 0.2f and 200.0f, where the reveal paths use 25.0f
                // and 0.5f with the same 200.0f.
                l3.c_2 animation = new l3.c_2(stopOrderCard, 0.0f);
                animation.getS().a(0.2f);
                animation.getS().b(200.0f);
                animation.e();
                dashboardFragment.setStopCardExpanded(false);
                // The action button is enabled again last, once the collapsed flag is stored.
                dashboardFragment.getStopOrderCard().getActionButton().setEnabled(true);
                return;
            }
            case 1: {
                int sentinel = DashboardFragment.SENTINEL;
                DashboardFragment dashboardFragment = this.owner;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                BottomSheetBehavior<?> bottomSheetBehavior = dashboardFragment.deliveryZoneSheetBehavior;
                if (bottomSheetBehavior == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("deliveryZoneSheetBehavior");
                    throw null;
                }
                // This follows the same order as the onboarding path: non-hideable, l3.c_2, then
                // peek height.
                bottomSheetBehavior.setHideable(false);
                DeliveryZoneCard deliveryZoneCard = dashboardFragment.getDeliveryZoneCard();
                l3.c_2 animation = new l3.c_2(deliveryZoneCard, 25.0f);
                animation.getS().a(0.5f);
                animation.getS().b(200.0f);
                animation.e();
                // Re-read from the fragment for the peek height; an unset field throws here just
                // as it would above.
                BottomSheetBehavior<?> peekSheetBehavior = dashboardFragment.deliveryZoneSheetBehavior;
                if (peekSheetBehavior == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("deliveryZoneSheetBehavior");
                    throw null;
                }
                // The peek height uses integer division of heightPixels, so 2341 gives 1170; false
                // applies it without animating the change.
                Resources resources = dashboardFragment.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "resources");
                DateTimeFormatter formatter = LocationPermissionUtils.getDATE_FORMATTER();
                // Peek at half the screen height
                peekSheetBehavior.setPeekHeight(resources.getDisplayMetrics().heightPixels / 2, false);
                return;
            }
            case 2: {
                int sentinel = DashboardFragment.SENTINEL;
                DashboardFragment dashboardFragment = this.owner;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                // Posted with a delay, so the fragment may have been removed meanwhile; in that
                // case nothing happens and the behavior is not checked.
                if (dashboardFragment.isAdded()) {
                    BottomSheetBehavior<?> bottomSheetBehavior = dashboardFragment.stopCardBottomSheetBehavior;
                    if (bottomSheetBehavior != null) {
                        // State 3 is BottomSheetBehavior.STATE_EXPANDED.
                        bottomSheetBehavior.setState(3);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("stopCardBottomSheetBehavior");
                        throw null;
                    }
                }
                return;
            }
            case 3: {
                int sentinel = DashboardFragment.SENTINEL;
                DashboardFragment dashboardFragment = this.owner;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                BottomSheetBehavior<?> bottomSheetBehavior = dashboardFragment.stopCardBottomSheetBehavior;
                if (bottomSheetBehavior == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stopCardBottomSheetBehavior");
                    throw null;
                }
                bottomSheetBehavior.setHideable(false);
                // The expanded flag is stored first, then the views switch: 0 is VISIBLE for the
                // expanded content and 8 is GONE for the collapsed content.
                dashboardFragment.setStopCardExpanded(true);
                dashboardFragment.getStopOrderCard().expandedContent.setVisibility(0);
                dashboardFragment.getStopOrderCard().collapsedContent.setVisibility(8);
                // Marks the card visible in the view model before the progress circle is hidden
                // and the status bar is turned white.
                dashboardFragment.getViewModel().stopCardVisible.setValue(Boolean.TRUE);
                ToastHelper.setVisible(dashboardFragment.getStopOrderCard().animatedCircleProgress, false);
                dashboardFragment.requireActivity().getWindow().setStatusBarColor(ContextCompat.getColor(dashboardFragment.requireContext(), R.color.white_FFFFFF));
                // The button is re-enabled last, as in the collapse path.
                dashboardFragment.getStopOrderCard().getActionButton().setEnabled(true);
                return;
            }
            default: {
                int sentinel = DashboardFragment.SENTINEL;
                DashboardFragment dashboardFragment = this.owner;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                // An unset onboarding behavior throws before anything is changed.
                BottomSheetBehavior<?> bottomSheetBehavior = dashboardFragment.onBoardingSheetBehavior;
                if (bottomSheetBehavior == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onBoardingSheetBehavior");
                    throw null;
                }
                bottomSheetBehavior.setHideable(false);
                // The onboarding card comes from the view binding, which throws when null, unlike
                // the other cards that are fetched through fragment getters.
                DashboardViewBinding binding = dashboardFragment.binding;
                Intrinsics.checkNotNull(binding);
                OnBoardingCard onBoardingCard = binding.onBoardingCard;
                onBoardingCard.getClass();
                l3.c_2 animation = new l3.c_2(onBoardingCard, 25.0f);
                animation.getS().a(0.5f);
                animation.getS().b(200.0f);
                animation.e();
                BottomSheetBehavior<?> peekSheetBehavior = dashboardFragment.onBoardingSheetBehavior;
                if (peekSheetBehavior == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onBoardingSheetBehavior");
                    throw null;
                }
                // Same integer halving as the delivery zone path; for example, 1920 gives 960.
                Resources resources = dashboardFragment.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "resources");
                DateTimeFormatter formatter = LocationPermissionUtils.getDATE_FORMATTER();
                // Peek at half the screen height
                peekSheetBehavior.setPeekHeight(resources.getDisplayMetrics().heightPixels / 2, false);
                return;
            }
        }
    }
}
