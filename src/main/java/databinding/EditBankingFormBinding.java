/*
 * Holds the fields of the onboarding banking form: street, city, state, postal code, date of
 * birth, social security number, and a done button. It has no inflate of its own, so the caller
 * finds the views and passes them to the constructor.
 */
package databinding;

import android.view.View;

import com.telvaria.live.view.PrimaryButton;
import com.telvaria.live.view.TelvariaEditText;

import androidx.viewbinding.ViewBinding;

/** Binding of view_on_boarding_edit_banking_form: the payout owner's details of the onboarding card. */
public final class EditBankingFormBinding implements ViewBinding {
  /**
   * Typed as a plain View, so getRoot places no constraint on the root's class.
   */
  public final View rootView;

  public final TelvariaEditText city;

  public final TelvariaEditText dateOfBirthEditText;

  public final PrimaryButton doneButton;

  public final TelvariaEditText postalCode;

  public final TelvariaEditText socialSecurityEditText;

  public final TelvariaEditText state;

  public final TelvariaEditText streetAddress;

  /**
   * The six text fields share the type TelvariaEditText, so swapping two arguments compiles but
   * binds the wrong field. No argument is checked for null.
   */
  public EditBankingFormBinding(View rootView, TelvariaEditText city,
      TelvariaEditText dateOfBirthEditText, PrimaryButton doneButton, TelvariaEditText postalCode,
      TelvariaEditText socialSecurityEditText, TelvariaEditText state,
      TelvariaEditText streetAddress) {
    this.rootView = rootView;
    this.city = city;
    this.dateOfBirthEditText = dateOfBirthEditText;
    this.doneButton = doneButton;
    this.postalCode = postalCode;
    this.socialSecurityEditText = socialSecurityEditText;
    this.state = state;
    this.streetAddress = streetAddress;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
