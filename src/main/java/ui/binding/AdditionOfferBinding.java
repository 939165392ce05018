package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvaria.live.view.AdditionOfferButton;

import androidx.viewbinding.ViewBinding;

/**
 * Binds the offer card views. The root is always the ConstraintLayout, whatever variant the caller
 * passes.
 */
public final class AdditionOfferBinding implements ViewBinding {
  // Layout this binding was created for; all layouts share these fields.
  public final int variant;

  public final ConstraintLayout rootView;

  public final AdditionOfferButton offerButton;

  public final TextView btnDismiss;

  public final TextView subtitleText;

  public final TextView priceText;

  public final TextView descriptionText;

  public final TextView footerText;

  /**
   * After the button, the text views are passed in the order of their ids (btn_dismiss, tv_amount,
   * tv_brand, tv_details, tv_distance). Swapping two of them still compiles, because they share
   * the TextView type.
   */
  public AdditionOfferBinding(ConstraintLayout rootView,
      AdditionOfferButton offerButton, TextView btnDismiss,
      TextView subtitleText, TextView priceText, TextView descriptionText,
      TextView footerText, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.offerButton = offerButton;
    this.btnDismiss = btnDismiss;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
  }

  /**
   * Every variant yields rootView. getRoot returns the same view, typed as View.
   */
  public ConstraintLayout getConstraintRoot() {
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  @Override
  public View getRoot() {
    switch (variant) {
      case 0:
        return getConstraintRoot();
      default:
        return getConstraintRoot();
    }
  }
}
