/*
 * Gathers the views of two delivery layouts behind one set of fields, and each constructor fixes
 * variant to record which layout it was given. The CoordinatorLayout-first constructor sets
 * variant 0 and receives mostly custom delivery views. The LinearLayout-first constructor sets
 * variant 1 and receives mostly plain TextViews, ImageViews and cards. Fields are typed broadly
 * enough for both, so one field can hold unrelated widgets depending on variant, and a caller must
 * check variant before casting. getRoot is the only method and reads variant to pick the root.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telvaria.live.dashboard.promotions.GuaranteedDetailsView;
import com.telvaria.live.delivery.CancelFutureOrderView;
import com.telvaria.live.delivery.ConfirmFutureOfferCard;
import com.telvaria.live.delivery.ConfirmFutureOrderActionView;
import com.telvaria.live.delivery.ConfirmFutureOrderBanner;
import com.telvaria.live.delivery.ConfirmFutureOrderCard;
import com.telvaria.live.delivery.DeliveryOfferContainer;
import com.telvaria.live.delivery.RejectConfirmFutureOrderView;
import com.telvaria.live.view.ClipboardTextView;
import com.telvaria.live.view.account.OnBoardingCard;
import com.telvaria.live.view.job.DeliveryZoneCard;
import com.telvaria.live.view.job.OrderTaskDetailsView;
import com.telvaria.live.view.job.StopOrderCard;

import androidx.viewbinding.ViewBinding;

public final class DeliveryDetailsBinding implements ViewBinding {
  // Layout this binding was created for; decides which view is the root.
  public final int variant;

  /**
   * Variant 0 stores a CoordinatorLayout here, which getRoot casts back. Variant 1 stores a
   * LinearLayout here too, but getRoot returns deliveryViewLocation instead.
   */
  public final ViewGroup rootView;

  /**
   * Holds a SimpleDraweeView in variant 0 and a CardView in variant 1, so neither type may be
   * assumed without checking variant.
   */
  public final View backgroundImage;

  /**
   * Holds a CoordinatorLayout in variant 0 and a ConstraintLayout in variant 1; ViewGroup is the
   * type both extend.
   */
  public final ViewGroup contentView;

  public final ImageView crossIcon;

  public final ImageView leadingIcon;

  public final ImageView trailingIcon;

  /**
   * Holds a CancelFutureOrderView in variant 0 and a CardView in variant 1.
   */
  public final ViewGroup deliveryCancelOrderClick;

  public final View deliveryOfferClickCard;

  /**
   * Holds a ConfirmFutureOrderActionView in variant 0 and a NestedScrollView in variant 1.
   */
  public final ViewGroup deliveryPendingView;

  /**
   * Declared as LinearLayout, so the ConfirmFutureOrderBanner passed for variant 0 must be
   * assignable to it. Variant 1 passes a plain LinearLayout.
   */
  public final LinearLayout deliveryPrioristyOffersList;

  /**
   * Holds a ConfirmFutureOrderCard in variant 0 and a ClipboardTextView in variant 1.
   */
  public final View deliveryRateButton;

  public final ImageView deliveryUserImage;

  /**
   * Only a child in variant 0, but in variant 1 it is the view getRoot returns, ahead of rootView.
   */
  public final LinearLayout deliveryViewLocation;

  public final View deliveryViewLocationShape;

  public final View deliveryViewOrientation;

  /**
   * Holds a Button in variant 0 and a TextView in variant 1; Button extends TextView, so both fit
   * this field.
   */
  public final TextView deliveryViewPickupBtn;

  /**
   * Holds a ComposeView in variant 0 and a TextView in variant 1, and the same split holds for
   * hoursComposeView.
   */
  public final View guaranteedPay;

  public final View hoursCard;

  public final View hoursComposeView;

  public final View hoursCardView;

  public final TextView hoursTitleCard;

  public final ImageView imgOfferVip;

  public final ImageView lockerIcon;

  /**
   * Holds a FragmentContainerView in variant 0 and a TextView in variant 1.
   */
  public final View orderOfferCardDetail;

  public final View orderOfferCardHeader;

  public final View orderOfferDetailsScrollView1;

  /**
   * Holds a RejectConfirmFutureOrderView in variant 0 and a ClipboardTextView in variant 1.
   */
  public final View paymentContentRateTip;

  public final View reviewPaymentButton;

  public final View scheduleDateShape;

  public final View ssOrderDetail;

  public final TextView tvDistance;

  public final TextView tvOfferAddress;

  public final TextView tvOfferAddressTitle;

  public final TextView tvOfferAddressZip;

  /**
   * Variant 0 constructor. Each argument is stored unchanged and variant is set to 0 whatever is
   * passed. The CoordinatorLayout parameter type guarantees that getRoot's cast back to
   * CoordinatorLayout succeeds.
   */
  public DeliveryDetailsBinding(CoordinatorLayout rootView,
      SimpleDraweeView backgroundImage, CoordinatorLayout contentView,
      ImageView crossIcon, ImageView leadingIcon, ImageView trailingIcon,
      CancelFutureOrderView deliveryCancelOrderClick,
      ConfirmFutureOfferCard deliveryOfferClickCard,
      ConfirmFutureOrderActionView deliveryPendingView,
      ConfirmFutureOrderBanner deliveryPrioristyOffersList,
      ConfirmFutureOrderCard deliveryRateButton, ImageView deliveryUserImage,
      LinearLayout deliveryViewLocation, View deliveryViewLocationShape,
      DeliveryOfferContainer deliveryViewOrientation,
      Button deliveryViewPickupBtn, ComposeView guaranteedPay,
      DeliveryZoneCard hoursCard, ComposeView hoursComposeView,
      GuaranteedDetailsView hoursCardView, TextView hoursTitleCard,
      ImageView imgOfferVip, ImageView lockerIcon,
      FragmentContainerView orderOfferCardDetail,
      OnBoardingCard orderOfferCardHeader,
      OrderTaskDetailsView orderOfferDetailsScrollView1,
      RejectConfirmFutureOrderView paymentContentRateTip,
      View reviewPaymentButton, View scheduleDateShape,
      StopOrderCard ssOrderDetail, TextView tvDistance,
      TextView tvOfferAddress, TextView tvOfferAddressTitle,
      TextView tvOfferAddressZip) {
    this.variant = 0;
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.contentView = contentView;
    this.crossIcon = crossIcon;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.deliveryCancelOrderClick = deliveryCancelOrderClick;
    this.deliveryOfferClickCard = deliveryOfferClickCard;
    this.deliveryPendingView = deliveryPendingView;
    this.deliveryPrioristyOffersList = deliveryPrioristyOffersList;
    this.deliveryRateButton = deliveryRateButton;
    this.deliveryUserImage = deliveryUserImage;
    this.deliveryViewLocation = deliveryViewLocation;
    this.deliveryViewLocationShape = deliveryViewLocationShape;
    this.deliveryViewOrientation = deliveryViewOrientation;
    this.deliveryViewPickupBtn = deliveryViewPickupBtn;
    this.guaranteedPay = guaranteedPay;
    this.hoursCard = hoursCard;
    this.hoursComposeView = hoursComposeView;
    this.hoursCardView = hoursCardView;
    this.hoursTitleCard = hoursTitleCard;
    this.imgOfferVip = imgOfferVip;
    this.lockerIcon = lockerIcon;
    this.orderOfferCardDetail = orderOfferCardDetail;
    this.orderOfferCardHeader = orderOfferCardHeader;
    this.orderOfferDetailsScrollView1 = orderOfferDetailsScrollView1;
    this.paymentContentRateTip = paymentContentRateTip;
    this.reviewPaymentButton = reviewPaymentButton;
    this.scheduleDateShape = scheduleDateShape;
    this.ssOrderDetail = ssOrderDetail;
    this.tvDistance = tvDistance;
    this.tvOfferAddress = tvOfferAddress;
    this.tvOfferAddressTitle = tvOfferAddressTitle;
    this.tvOfferAddressZip = tvOfferAddressZip;
  }

  /**
   * Variant 1 constructor, told apart from the other overload by its first parameter being a
   * LinearLayout. Its parameter order differs from the field order: deliveryViewLocation comes
   * first and rootView second. Long runs of parameters share TextView or ImageView, so swapping
   * two of them still compiles.
   */
  public DeliveryDetailsBinding(LinearLayout deliveryViewLocation, LinearLayout rootView,
      ConstraintLayout contentView, CardView backgroundImage, CardView deliveryCancelOrderClick,
      ImageView crossIcon, ImageView leadingIcon, ImageView trailingIcon,
      ImageView deliveryUserImage, View deliveryViewLocationShape, ImageView imgOfferVip,
      ImageView lockerIcon, ImageView deliveryOfferClickCard, NestedScrollView deliveryPendingView,
      LinearLayout deliveryPrioristyOffersList, TextView hoursTitleCard, TextView tvDistance,
      TextView tvOfferAddress, TextView tvOfferAddressTitle, TextView tvOfferAddressZip,
      ClipboardTextView deliveryRateButton, TextView reviewPaymentButton,
      TextView scheduleDateShape, TextView deliveryViewOrientation,
      TextView deliveryViewPickupBtn, TextView guaranteedPay, TextView hoursComposeView,
      TextView hoursCard, TextView hoursCardView, TextView orderOfferCardDetail,
      TextView orderOfferCardHeader, TextView orderOfferDetailsScrollView1,
      ClipboardTextView paymentContentRateTip, TextView ssOrderDetail) {
    // With variant 1, getRoot takes its default branch and returns deliveryViewLocation rather
    // than the rootView stored below.
    this.variant = 1;
    this.deliveryViewLocation = deliveryViewLocation;
    this.rootView = rootView;
    this.contentView = contentView;
    this.backgroundImage = backgroundImage;
    this.deliveryCancelOrderClick = deliveryCancelOrderClick;
    this.crossIcon = crossIcon;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.deliveryUserImage = deliveryUserImage;
    this.deliveryViewLocationShape = deliveryViewLocationShape;
    this.imgOfferVip = imgOfferVip;
    this.lockerIcon = lockerIcon;
    this.deliveryOfferClickCard = deliveryOfferClickCard;
    this.deliveryPendingView = deliveryPendingView;
    this.deliveryPrioristyOffersList = deliveryPrioristyOffersList;
    this.hoursTitleCard = hoursTitleCard;
    this.tvDistance = tvDistance;
    this.tvOfferAddress = tvOfferAddress;
    this.tvOfferAddressTitle = tvOfferAddressTitle;
    this.tvOfferAddressZip = tvOfferAddressZip;
    this.deliveryRateButton = deliveryRateButton;
    this.reviewPaymentButton = reviewPaymentButton;
    this.scheduleDateShape = scheduleDateShape;
    this.deliveryViewOrientation = deliveryViewOrientation;
    this.deliveryViewPickupBtn = deliveryViewPickupBtn;
    this.guaranteedPay = guaranteedPay;
    this.hoursComposeView = hoursComposeView;
    this.hoursCard = hoursCard;
    this.hoursCardView = hoursCardView;
    this.orderOfferCardDetail = orderOfferCardDetail;
    this.orderOfferCardHeader = orderOfferCardHeader;
    this.orderOfferDetailsScrollView1 = orderOfferDetailsScrollView1;
    this.paymentContentRateTip = paymentContentRateTip;
    this.ssOrderDetail = ssOrderDetail;
  }

  @Override
  public View getRoot() {
    // Example: a binding from the CoordinatorLayout-first constructor has variant 0 and returns
    // rootView. One from the LinearLayout-first constructor has variant 1 and returns its first
    // argument, deliveryViewLocation, even though a second LinearLayout sits in rootView.
    switch (variant) {
      case 0:
        return (CoordinatorLayout) rootView;
      default:
        return deliveryViewLocation;
    }
  }
}
