/*
 * Holds the views of the change-password form. They are passed in ready-made through the
 * constructor, since the class has no inflate or bind of its own. getEditText exposes one of the
 * two password fields under a general name for code that only needs a single field to check.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvaria.live.view.PasswordValidationView;
import com.telvaria.live.view.PrimaryButton;
import com.telvaria.live.view.TelvariaEditText;

import androidx.viewbinding.ViewBinding;

/** Binding of view_change_password, written by hand in the form of the generated ones. */
public final class ChangePasswordBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView confirmPasswordErrorTextView;

  public final TelvariaEditText currentPasswordEditText;

  public final TelvariaEditText newPasswordEditText;

  public final PasswordValidationView passwordValidationView;

  public final PrimaryButton resetPasswordPrimaryButton;

  /**
   * Takes views that were already found elsewhere and checks none of them for null. The argument
   * order must match the parameter order, because several parameters share the type
   * TelvariaEditText.
   */
  public ChangePasswordBinding(ConstraintLayout rootView, TextView confirmPasswordErrorTextView,
      TelvariaEditText currentPasswordEditText, TelvariaEditText newPasswordEditText,
      PasswordValidationView passwordValidationView, PrimaryButton resetPasswordPrimaryButton) {
    this.rootView = rootView;
    this.confirmPasswordErrorTextView = confirmPasswordErrorTextView;
    this.currentPasswordEditText = currentPasswordEditText;
    this.newPasswordEditText = newPasswordEditText;
    this.passwordValidationView = passwordValidationView;
    this.resetPasswordPrimaryButton = resetPasswordPrimaryButton;
  }

  /** The field that the validation listeners check: the current password. */
  public TelvariaEditText getEditText() {
    // Returns the current-password field, so code that needs the new password must use
    // newPasswordEditText directly.
    return currentPasswordEditText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
