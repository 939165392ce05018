/*
 * Holds typed references to the dashboard layout's views so callers can reach them without looking
 * them up again. inflate is the only way to get an instance. It inflates dashboard_fragment,
 * attaches it to the parent if asked, and passes the root to the private constructor, which looks
 * up each view once by id. getRoot returns the same CoordinatorLayout that rootView and
 * coordinatorLayout hold.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.telvaria.app.mobile.prod.R;
import com.telvaria.live.dashboard.promotions.GuaranteedDetailsView;
import com.telvaria.live.delivery.CancelFutureOrderView;
import com.telvaria.live.delivery.RejectConfirmFutureOrderView;
import com.telvaria.live.delivery.ConfirmFutureOfferCard;
import com.telvaria.live.delivery.ConfirmFutureOrderActionView;
import com.telvaria.live.delivery.ConfirmFutureOrderBanner;
import com.telvaria.live.delivery.ConfirmFutureOrderCard;
import com.telvaria.live.delivery.DeliveryOfferContainer;
import com.telvaria.live.view.account.OnBoardingCard;
import com.telvaria.live.view.job.DeliveryZoneCard;
import com.telvaria.live.view.job.OrderTaskDetailsView;
import com.telvaria.live.view.job.StopOrderCard;

import androidx.viewbinding.ViewBinding;

/** Binding of dashboard_fragment (the dashboard screen), written by hand in the form of the generated ones. */
public final class DashboardViewBinding implements ViewBinding {
  /**
   * Same object as coordinatorLayout and as the view getRoot returns.
   */
  public final CoordinatorLayout rootView;

  public final CoordinatorLayout coordinatorLayout;

  public final FrameLayout mapContainer;

  public final View revealBackground;

  public final ImageView locateMeButton;

  public final ImageView navigationVoiceButton;

  public final ImageView accountButton;

  public final ImageView supportButton;

  public final LinearLayout containerNavigationFooter;

  public final TextView remainingTimeText;

  public final TextView distanceText;

  public final TextView arrivalTimeText;

  public final ConfirmFutureOrderBanner confirmFutureOrderBanner;

  public final ComposeView driverStatusContainer;

  public final ComposeView deliveryOfferReasonsContainer;

  public final View dividerView;

  public final DeliveryOfferContainer deliveryOfferContainer;

  public final ConfirmFutureOfferCard confirmFutureOfferCard;

  public final ConfirmFutureOrderCard confirmFutureOrderCard;

  public final CancelFutureOrderView cancelFutureOrderView;

  public final RejectConfirmFutureOrderView rejectConfirmFutureOrderView;

  public final ConfirmFutureOrderActionView confirmFutureOrderActionView;

  public final GuaranteedDetailsView guaranteedDetailView;

  public final DeliveryZoneCard deliveryZoneCard;

  public final OnBoardingCard onBoardingCard;

  public final StopOrderCard stopOrderCard;

  public final ConstraintLayout stopCardDetailsSheet;

  public final OrderTaskDetailsView orderTaskDetailsView;

  /**
   * Private, so instances come only from inflate, whose cast has already checked the root's type.
   */
  private DashboardViewBinding(CoordinatorLayout rootView) {
    this.rootView = rootView;
    // The root itself serves as the coordinator layout, so both fields point to one view and no
    // lookup is made for it.
    this.coordinatorLayout = rootView;
    // Each lookup searches the inflated tree under the root. An id not present there leaves its
    // field null. A view of another type fails the implied cast with ClassCastException here.
    this.mapContainer = rootView.findViewById(R.id.mapContainer);
    this.revealBackground = rootView.findViewById(R.id.revealBackground);
    this.locateMeButton = rootView.findViewById(R.id.locateMeButton);
    this.navigationVoiceButton = rootView.findViewById(R.id.navigationVoiceButton);
    this.accountButton = rootView.findViewById(R.id.accountButton);
    this.supportButton = rootView.findViewById(R.id.supportButton);
    this.containerNavigationFooter = rootView.findViewById(R.id.containerNavigationFooter);
    this.remainingTimeText = rootView.findViewById(R.id.remainingTimeText);
    this.distanceText = rootView.findViewById(R.id.distanceText);
    this.arrivalTimeText = rootView.findViewById(R.id.arrivalTimeText);
    this.confirmFutureOrderBanner = rootView.findViewById(R.id.confirmFutureOrderBanner);
    this.driverStatusContainer = rootView.findViewById(R.id.driverStatusContainer);
    this.deliveryOfferReasonsContainer = rootView.findViewById(R.id.deliveryOfferReasonsContainer);
    this.dividerView = rootView.findViewById(R.id.dividerView);
    this.deliveryOfferContainer = rootView.findViewById(R.id.deliveryOfferContainer);
    this.confirmFutureOfferCard = rootView.findViewById(R.id.confirmFutureOfferCard);
    this.confirmFutureOrderCard = rootView.findViewById(R.id.confirmFutureOrderCard);
    this.cancelFutureOrderView = rootView.findViewById(R.id.cancelFutureOrderView);
    this.rejectConfirmFutureOrderView = rootView.findViewById(R.id.rejectConfirmFutureOrderView);
    this.confirmFutureOrderActionView = rootView.findViewById(R.id.confirmFutureOrderActionView);
    this.guaranteedDetailView = rootView.findViewById(R.id.guaranteedDetailView);
    this.deliveryZoneCard = rootView.findViewById(R.id.deliveryZoneCard);
    this.onBoardingCard = rootView.findViewById(R.id.onBoardingCard);
    this.stopOrderCard = rootView.findViewById(R.id.stopOrderCard);
    this.stopCardDetailsSheet = rootView.findViewById(R.id.stopCardDetailsSheet);
    this.orderTaskDetailsView = rootView.findViewById(R.id.orderTaskDetailsView);
  }

  public static DashboardViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the root take layout parameters
    // from the parent without being added yet. The add, when asked for, happens next.
    View root = inflater.inflate(R.layout.dashboard_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // The lookups run after any attach, so they see the same tree either way. A root whose type is
    // not CoordinatorLayout throws ClassCastException here.
    return new DashboardViewBinding((CoordinatorLayout) root);
  }

  @Override
  public View getRoot() {
    // Returns the root whether or not inflate attached it to a parent.
    return rootView;
  }
}
