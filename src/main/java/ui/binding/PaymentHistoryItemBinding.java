/*
 * Carries four unrelated layouts in one class: a payment-history row (variant 0), a confirm-offer
 * card inflated into a parent (variant 1), the star-rating views (variant 2), and a
 * FrameLayout-rooted layout (variant 3). The factories look up each view through a0_2.G,
 * null-checking in a fixed order and throwing NullPointerException naming the first id that came
 * back null. The typed getters cast the shared View fields to what one particular variant stores
 * in them. getRoot chooses between rootView and divider by variant.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mackhartley.roundedprogressbar.RoundedProgressBar;
import com.telvaria.app.mobile.prod.R;
import com.skydoves.balloon.radius.RadiusLayout;
import com.skydoves.balloon.vectortext.VectorTextView;

import h7.a0_2;
import androidx.viewbinding.ViewBinding;

public final class PaymentHistoryItemBinding implements ViewBinding {
  // Layout this binding was created for; decides which view is the root.
  public final int variant;

  public final View rootView;

  public final View container;

  public final View arrow;

  public final View divider;

  public final View priceTitle;

  public final View subtitle;

  public final View title;

  /** The confirm-offer card's time left to confirm (variant 1 only). */
  public TextView timeText;

  /**
   * Variant 2 constructor, the one bind uses. divider takes the root and priceTitle the label,
   * while arrow, rootView, container, subtitle and title take the five stars in order.
   */
  public PaymentHistoryItemBinding(View divider, TextView priceTitle, ImageView arrow,
      ImageView rootView, ImageView container, ImageView subtitle, ImageView title) {
    this.variant = 2;
    this.divider = divider;
    this.priceTitle = priceTitle;
    this.arrow = arrow;
    this.rootView = rootView;
    this.container = container;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Variant 1 constructor, used by inflateInGroup. divider receives the parent the card
   * was inflated into, which is why getRoot returns divider.
   */
  public PaymentHistoryItemBinding(View divider, CardView rootView, RoundedProgressBar container,
      TextView priceTitle, TextView subtitle, TextView title, TextView arrow) {
    this.variant = 1;
    this.divider = divider;
    this.rootView = rootView;
    this.container = container;
    this.priceTitle = priceTitle;
    this.subtitle = subtitle;
    this.title = title;
    this.arrow = arrow;
  }

  /**
   * Variant 0 constructor. inflate passes the same ConstraintLayout as both rootView and
   * container, so getPriceView returns the row's root itself.
   */
  public PaymentHistoryItemBinding(ConstraintLayout rootView, ImageView arrow,
      View divider, ConstraintLayout container, TextView priceTitle, TextView subtitle,
      TextView title) {
    this.variant = 0;
    this.rootView = rootView;
    this.arrow = arrow;
    this.divider = divider;
    this.container = container;
    this.priceTitle = priceTitle;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Variant 3 constructor, the only one with a FrameLayout root, which getRoot's default branch
   * casts back.
   */
  public PaymentHistoryItemBinding(FrameLayout rootView, FrameLayout container,
      AppCompatImageView arrow, RadiusLayout divider, FrameLayout priceTitle,
      VectorTextView subtitle, FrameLayout title) {
    this.variant = 3;
    this.rootView = rootView;
    this.container = container;
    this.arrow = arrow;
    this.divider = divider;
    this.priceTitle = priceTitle;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * getFirstView through getFiveView return the five stars of a variant 2 binding, in the order
   * bind stored them.
   */
  public View getFirstView() {
    return arrow;
  }

  public View getSecondView() {
    return rootView;
  }

  public View getThirdView() {
    return container;
  }

  public View getFourView() {
    return subtitle;
  }

  public View getFiveView() {
    return title;
  }

  /**
   * In variant 2 this is the rating label, and in variant 1 priceTitle holds tv_accept. In variant
   * 3 it holds a FrameLayout, for which this cast throws.
   */
  public TextView getTitleText() {
    return (TextView) priceTitle;
  }

  /** The card's decline text (variant 1). */
  public TextView getTvDecline() {
    return (TextView) subtitle;
  }

  /** The card's header text (variant 1). */
  public TextView getIconView() {
    return (TextView) arrow;
  }

  /** The card's countdown bar (variant 1). */
  public RoundedProgressBar getProgressBar() {
    return (RoundedProgressBar) container;
  }

  /** The card's description (variant 1), or the payment row's subtitle (variant 0). */
  public TextView getSubtitleView() {
    // The two variants keep this text in different fields: variant 1 stores tv_description in
    // title, and variant 0 stores its subtitle in subtitle.
    switch (variant) {
      case 1:
        return (TextView) title;
      default:
        return (TextView) subtitle;
    }
  }

  /** The payment row's title (variant 0). */
  public TextView getTitleView() {
    // On a variant 1 binding this returns the same tv_description view as getSubtitleView.
    return (TextView) title;
  }

  /** The payment row itself, which opens the payment's details (variant 0). */
  public View getPriceView() {
    return container;
  }

  /** Binds the five stars and the label of a StarRatingView (variant 2). */
  public static PaymentHistoryItemBinding bind(View root) {
    // id is updated before each lookup, so the exception names the first id whose lookup returned
    // null. The lookups run through the stars in order, then the label.
    int id = R.id.firstView;
    ImageView firstView = (ImageView) a0_2.G(id, root);
    if (firstView != null) {
      id = R.id.secondView;
      ImageView secondView = (ImageView) a0_2.G(id, root);
      if (secondView != null) {
        id = R.id.thirdView;
        ImageView thirdView = (ImageView) a0_2.G(id, root);
        if (thirdView != null) {
          id = R.id.fourView;
          ImageView fourView = (ImageView) a0_2.G(id, root);
          if (fourView != null) {
            id = R.id.fiveView;
            ImageView fiveView = (ImageView) a0_2.G(id, root);
            if (fiveView != null) {
              id = R.id.titleText;
              TextView titleText = (TextView) a0_2.G(id, root);
              if (titleText != null) {
                return new PaymentHistoryItemBinding(root, titleText, firstView, secondView,
                    thirdView, fourView, fiveView);
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
  }

  @Override
  public View getRoot() {
    // Example: a binding from inflate has variant 0 and returns its ConstraintLayout. One from
    // inflateInGroup has variant 1 and returns the parent passed in, not the card.
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      case 1:
        return divider;
      case 2:
        return divider;
      default:
        return (FrameLayout) rootView;
    }
  }

  public static PaymentHistoryItemBinding inflate(LayoutInflater inflater) {
    // Inflated with a null parent and attachToRoot false, so the row is returned detached and no
    // parent supplies its layout params.
    View root = inflater.inflate(R.layout.item_deposit_history_payment, null, false);
    int id = R.id.arrow;
    ImageView arrow = (ImageView) a0_2.G(R.id.arrow, root);
    if (arrow != null) {
      id = R.id.divider;
      View divider = a0_2.G(R.id.divider, root);
      if (divider != null) {
        // This cast runs before the remaining lookups, so a root that is not a ConstraintLayout
        // throws ClassCastException even when every view is present.
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        id = R.id.price_title;
        TextView priceTitle = (TextView) a0_2.G(R.id.price_title, root);
        if (priceTitle != null) {
          id = R.id.subtitle;
          TextView subtitle = (TextView) a0_2.G(R.id.subtitle, root);
          if (subtitle != null) {
            // title's id comes from com.ixrerex.core.R, while the other four ids come from the
            // app's R.
            id = com.ixrerex.core.R.id.title;
            TextView title = (TextView) a0_2.G(com.ixrerex.core.R.id.title, root);
            if (title != null) {
              return new PaymentHistoryItemBinding(rootLayout, arrow, divider, rootLayout,
                  priceTitle, subtitle, title);
            }
          }
        }
      }
    }
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  // Inflates the confirm-offer card directly into the given parent.
  public static PaymentHistoryItemBinding inflateInGroup(LayoutInflater inflater,
      ViewGroup parent) {
    // Checked first because the card is inflated into parent and every later lookup searches
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the card to parent and returns parent, so the views are
    // looked up under parent and no separate card root is kept.
    inflater.inflate(R.layout.view_confirm_future_offer_card, parent);
    int id = R.id.countDownTimer;
    CardView countDownTimer = (CardView) a0_2.G(R.id.countDownTimer, parent);
    if (countDownTimer != null) {
      id = R.id.pb_countdown;
      RoundedProgressBar progressBar = (RoundedProgressBar) a0_2.G(R.id.pb_countdown, parent);
      if (progressBar != null) {
        id = R.id.tv_accept;
        TextView acceptText = (TextView) a0_2.G(R.id.tv_accept, parent);
        if (acceptText != null) {
          id = R.id.tv_decline;
          TextView declineText = (TextView) a0_2.G(R.id.tv_decline, parent);
          if (declineText != null) {
            id = R.id.tv_description;
            TextView descriptionText = (TextView) a0_2.G(R.id.tv_description, parent);
            if (descriptionText != null) {
              id = R.id.tv_header;
              TextView headerText = (TextView) a0_2.G(R.id.tv_header, parent);
              if (headerText != null) {
                id = R.id.tv_time;
                TextView timeText = (TextView) a0_2.G(R.id.tv_time, parent);
                if (timeText != null) {
                  // The constructor has no parameter for tv_time, so it is set on the field
                  // afterwards. timeText stays null on bindings built by the other factories.
                  PaymentHistoryItemBinding binding = new PaymentHistoryItemBinding(parent,
                      countDownTimer, progressBar, acceptText, declineText, descriptionText,
                      headerText);
                  binding.timeText = timeText;
                  return binding;
                }
              }
            }
          }
        }
      }
    }
    // Uses parent's resources, because parent is the only root this method holds.
    String resourceName = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
