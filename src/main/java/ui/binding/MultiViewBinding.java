package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvaria.live.view.PrimaryButton;
import com.telvaria.live.view.TelvariaEditText;

import m4.a_2;

/**
 * One class shared by several layouts. The variant records which constructor built it and
 * therefore what type rootView has.
 */
public final class MultiViewBinding implements a_2 {
  // Layout this binding was created for; decides the root view's type.
  public final int variant;

  public final View rootView;

  public final View enterPhoneTextfield;

  public final View footerMessage;

  public final View sendPinButton;

  public final View signinMessage;

  /**
   * The caller supplies the variant, and it must match the root. getRoot casts to ConstraintLayout
   * for 0, 3, 5 and values above 5, and to LinearLayout for 1 and 2.
   */
  public MultiViewBinding(ViewGroup rootView, View footerMessage, View enterPhoneTextfield,
      View sendPinButton, View signinMessage, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.footerMessage = footerMessage;
    this.enterPhoneTextfield = enterPhoneTextfield;
    this.sendPinButton = sendPinButton;
    this.signinMessage = signinMessage;
  }

  /**
   * Always variant 4, the only case where getRoot returns rootView uncast, so any View root works.
   */
  public MultiViewBinding(View rootView, LinearLayout sendPinButton, LinearLayout signinMessage,
      ImageView enterPhoneTextfield, TextView footerMessage) {
    this.variant = 4;
    this.rootView = rootView;
    this.sendPinButton = sendPinButton;
    this.signinMessage = signinMessage;
    this.enterPhoneTextfield = enterPhoneTextfield;
    this.footerMessage = footerMessage;
  }

  /**
   * Always variant 5. Its ConstraintLayout root satisfies the cast in getConstraintRoot.
   */
  public MultiViewBinding(ConstraintLayout rootView,
      TelvariaEditText enterPhoneTextfield, TextView footerMessage,
      PrimaryButton sendPinButton, TelvariaEditText signinMessage) {
    this.variant = 5;
    this.rootView = rootView;
    this.enterPhoneTextfield = enterPhoneTextfield;
    this.footerMessage = footerMessage;
    this.sendPinButton = sendPinButton;
    this.signinMessage = signinMessage;
  }

  /**
   * Casts unconditionally, so calling it on a binding whose root is not a LinearLayout throws
   * ClassCastException.
   */
  public LinearLayout getLinearRoot() {
    switch (variant) {
      case 1:
        return (LinearLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }

  public ConstraintLayout getConstraintRoot() {
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      case 3:
        return (ConstraintLayout) rootView;
      case 5:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  @Override
  public View getRoot() {
    switch (variant) {
      case 0:
        return getConstraintRoot();
      case 1:
        return getLinearRoot();
      case 2:
        return getLinearRoot();
      case 3:
        return getConstraintRoot();
      case 4:
        return rootView;
      case 5:
        return getConstraintRoot();
      default:
        return getConstraintRoot();
    }
  }
}
