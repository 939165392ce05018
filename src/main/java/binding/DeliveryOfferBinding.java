/*
 * Holds the views of the delivery offer card, so code that fills the card can reach each part as a
 * field. The parts are three chips in a group, pickup and drop-off icons, a rounded progress bar,
 * and text fields for payout, distance, deadline and similar values. No inflate or bind is
 * declared here, so the caller finds the views and passes all twenty of them to the constructor.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;

import androidx.viewbinding.ViewBinding;

/** Binding of view_delivery_offer_card, written by hand in the form of the generated ones. */
public final class DeliveryOfferBinding implements ViewBinding {
  /**
   * The root is private, unlike the other views. Code outside this file reaches it only through
   * getRoot.
   */
  private final ConstraintLayout rootView;

  /**
   * The three chips hold age restricted, catering and future tags. They are passed separately from
   * chipGroup, so a caller can change one chip without searching the group.
   */
  public final Chip chipAgeRestricted;

  public final Chip chipCatering;

  public final Chip chipFuture;

  public final ChipGroup chipGroup;

  public final ImageView ivDottedLine;

  public final ImageView ivDropoff;

  public final ImageView ivPickup;

  /**
   * A RoundedProgressBar from a third-party library, not a platform ProgressBar, so its own API
   * sets the progress.
   */
  public final RoundedProgressBar progressBar;

  public final TextView tvAccept;

  public final TextView tvAddress;

  public final TextView tvBrands;

  public final TextView tvDeadline;

  public final TextView tvDeliveryDuration;

  public final TextView tvDistance;

  public final TextView tvDropoffPoint;

  public final TextView tvOrderCount;

  public final TextView tvPayout;

  public final TextView tvSeparator;

  public final View viewLine;

  /**
   * The argument order must match the field order. Twenty views of only a few types are easy to
   * swap by mistake, and the compiler catches that only when the types differ.
   */
  public DeliveryOfferBinding(ConstraintLayout rootView, Chip chipAgeRestricted, Chip chipCatering,
      Chip chipFuture, ChipGroup chipGroup, ImageView ivDottedLine, ImageView ivDropoff,
      ImageView ivPickup, RoundedProgressBar progressBar, TextView tvAccept, TextView tvAddress,
      TextView tvBrands, TextView tvDeadline, TextView tvDeliveryDuration, TextView tvDistance,
      TextView tvDropoffPoint, TextView tvOrderCount, TextView tvPayout, TextView tvSeparator,
      View viewLine) {
    // No argument is checked for null, so a missing view shows up only when it is first used.
    this.rootView = rootView;
    this.chipAgeRestricted = chipAgeRestricted;
    this.chipCatering = chipCatering;
    this.chipFuture = chipFuture;
    this.chipGroup = chipGroup;
    this.ivDottedLine = ivDottedLine;
    this.ivDropoff = ivDropoff;
    this.ivPickup = ivPickup;
    this.progressBar = progressBar;
    this.tvAccept = tvAccept;
    this.tvAddress = tvAddress;
    this.tvBrands = tvBrands;
    this.tvDeadline = tvDeadline;
    this.tvDeliveryDuration = tvDeliveryDuration;
    this.tvDistance = tvDistance;
    this.tvDropoffPoint = tvDropoffPoint;
    this.tvOrderCount = tvOrderCount;
    this.tvPayout = tvPayout;
    this.tvSeparator = tvSeparator;
    this.viewLine = viewLine;
  }

  /**
   * Returns the ConstraintLayout type rather than View, which is a legal covariant override.
   * Callers get ConstraintLayout methods without a cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
