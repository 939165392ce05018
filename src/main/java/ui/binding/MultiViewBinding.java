/*
 * A generic binding whose four type parameters fix the static types of its four child fields, so
 * one class serves several layouts, told apart by variant. The static inflate and bind factories
 * look up views by id and call the general constructor with variant 1 and variant 0. The other two
 * constructors fix variant 4 and variant 5. getRoot routes through getLinearRoot or
 * getConstraintRoot by variant, and each of those casts the stored root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.telvaria.app.mobile.prod.R;
import com.telvaria.live.view.PrimaryButton;
import com.telvaria.live.view.TelvariaEditText;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("unchecked")
public final class MultiViewBinding<A extends View, B extends View, C extends View, D extends View> implements ViewBinding {
  // Layout this binding was created for; decides the root view's type.
  public final int variant;

  public final View rootView;

  public final B secondView;

  public final A firstView;

  public final C thirdView;

  public final D fourthView;

  /**
   * The casts to A, B, C and D are unchecked because of erasure. A wrong type passes here and only
   * fails with ClassCastException where a caller reads the field as its type argument.
   */
  public MultiViewBinding(ViewGroup rootView, View footerMessage, View enterPhoneTextfield,
      View sendPinButton, View signinMessage, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.firstView = (A) footerMessage;
    this.secondView = (B) enterPhoneTextfield;
    this.thirdView = (C) sendPinButton;
    this.fourthView = (D) signinMessage;
  }

  /**
   * Variant 4 constructor. getRoot returns this root uncast, so any View may serve as the root.
   */
  public MultiViewBinding(View rootView, LinearLayout sendPinButton, LinearLayout signinMessage,
      ImageView enterPhoneTextfield, TextView footerMessage) {
    this.variant = 4;
    this.rootView = rootView;
    this.thirdView = (C) sendPinButton;
    this.fourthView = (D) signinMessage;
    this.secondView = (B) enterPhoneTextfield;
    this.firstView = (A) footerMessage;
  }

  public MultiViewBinding(ConstraintLayout rootView,
      TelvariaEditText enterPhoneTextfield, TextView footerMessage,
      PrimaryButton sendPinButton, TelvariaEditText signinMessage) {
    this.variant = 5;
    this.rootView = rootView;
    this.secondView = (B) enterPhoneTextfield;
    this.firstView = (A) footerMessage;
    this.thirdView = (C) sendPinButton;
    this.fourthView = (D) signinMessage;
  }

  /**
   * Binds help_stop_task_dialog (variant 1, a LinearLayout root): the close link, the sections'
   * container, the title, and the root as the fourth view.
   */
  public static MultiViewBinding<TextView, LinearLayout, TextView, View> inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps root as the layout's own
    // root rather than the parent. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.help_stop_task_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root itself is passed as the fourth view, and variant 1 makes getRoot cast it to
    // LinearLayout.
    return new MultiViewBinding<>((ViewGroup) root, root.findViewById(R.id.stopTaskHelpCloseLink),
        root.findViewById(R.id.stopTaskHelpContainer), root.findViewById(R.id.stopTaskHelpTitle), root, 1);
  }

  public B getEmailEditText() {
    return secondView;
  }

  public D getPasswordEditText() {
    return fourthView;
  }

  public LinearLayout getLinearRoot() {
    switch (variant) {
      case 1:
        return (LinearLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }

  /**
   * Every branch casts to ConstraintLayout, so calling this on a binding whose root is a
   * LinearLayout, such as one from inflate, throws ClassCastException.
   */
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
    // Example: a binding from inflate (variant 1) returns through getLinearRoot, and one from bind
    // (variant 0) through getConstraintRoot. Variant 4 returns rootView uncast.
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

  /**
   * Binds the layout of a TelvariaEditText: firstView is the password toggle, secondView the text,
   * thirdView the layout that shows the hint and fourthView the validation icon.
   */
  public static <A extends View, B extends View, C extends View, D extends View> MultiViewBinding<A, B, C, D> bind(View rootView) {
    // The lookups are nested so that id always holds the last id tried. When a lookup returns
    // null, control falls through to the throw, which names that id. For example, if editText is
    // absent, id is R.id.editText when the message is built.
    int id = R.id.passwordToggleButton;
    View passwordToggleButton = ViewBindings.findChildViewById(rootView, id);
    if (passwordToggleButton != null) {
      id = R.id.editText;
      View editText = ViewBindings.findChildViewById(rootView, id);
      if (editText != null) {
        id = R.id.textInputLayout;
        View textInputLayout = ViewBindings.findChildViewById(rootView, id);
        if (textInputLayout != null) {
          id = R.id.validationIcon;
          View validationIcon = ViewBindings.findChildViewById(rootView, id);
          if (validationIcon != null) {
            return new MultiViewBinding<>((ViewGroup) rootView, passwordToggleButton, editText,
                textInputLayout, validationIcon, 0);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
