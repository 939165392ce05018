/*
 * Holds the views of the password validation panel: an info button, a title, and one image per
 * password rule. The panel has images for minimum length, lowercase, uppercase, number and special
 * character. No inflate or bind is declared here, so the caller finds every view and hands it to
 * the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/** Binding of view_password_validation, written by hand in the form of the generated ones. */
public final class PasswordValidationBinding implements ViewBinding {
  /**
   * The panel's ConstraintLayout, returned by getRoot.
   */
  public final ConstraintLayout rootView;

  public final ImageButton infoButton;

  public final ImageView lowercaseSelectorView;

  public final ImageView minLengthSelectorView;

  public final ImageView numberSelectorView;

  public final ImageView specialCharacterSelectorView;

  public final TextView titleTextView;

  public final ImageView uppercaseSelectorView;

  /**
   * Stores each view as given, with no null checks. Every view lookup is the caller's job.
   */
  public PasswordValidationBinding(ConstraintLayout rootView, ImageButton infoButton,
      ImageView lowercaseSelectorView, ImageView minLengthSelectorView,
      ImageView numberSelectorView, ImageView specialCharacterSelectorView,
      TextView titleTextView, ImageView uppercaseSelectorView) {
    this.rootView = rootView;
    this.infoButton = infoButton;
    this.lowercaseSelectorView = lowercaseSelectorView;
    this.minLengthSelectorView = minLengthSelectorView;
    this.numberSelectorView = numberSelectorView;
    this.specialCharacterSelectorView = specialCharacterSelectorView;
    this.titleTextView = titleTextView;
    this.uppercaseSelectorView = uppercaseSelectorView;
  }

  /**
   * The return type is the plain View declared by ViewBinding.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
