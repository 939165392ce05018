/*
 * Wraps the onboarding account layout, whose root is a ScrollView, and exposes its card,
 * pagination image, two form containers and two buttons. inflate creates the layout and passes its
 * root to bind. bind casts the root and looks up each of the other views by id once.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.telvaria.app.mobile.prod.R;

import androidx.viewbinding.ViewBinding;

/** Binding of fragment_on_boarding_account: the onboarding card with its photo button, vehicle and payout forms and Confirm. */
public final class FragmentOnBoardingAccountBinding implements ViewBinding {
  public final ScrollView scrollView;

  public final View cardView;

  public final ImageView paginationImageView;

  public final View accountVehicleForm;

  public final View accountDebitForm;

  public final View photoButton;

  public final View confirmButton;

  private FragmentOnBoardingAccountBinding(ScrollView scrollView, View cardView,
      ImageView paginationImageView, View accountVehicleForm, View accountDebitForm, View photoButton,
      View confirmButton) {
    this.scrollView = scrollView;
    this.cardView = cardView;
    this.paginationImageView = paginationImageView;
    this.accountVehicleForm = accountVehicleForm;
    this.accountDebitForm = accountDebitForm;
    this.photoButton = photoButton;
    this.confirmButton = confirmButton;
  }

  /**
   * Narrows the return type to ScrollView, so callers can scroll without casting.
   */
  @Override
  public ScrollView getRoot() {
    return scrollView;
  }

  public static FragmentOnBoardingAccountBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_on_boarding_account, parent, attachToParent);
    return bind(root);
  }

  /**
   * The root itself must be the ScrollView or the cast throws. The photo and confirm fields come
   * from the ids onBoardingPhotoButton and onBoardingConfirmButton, and an id not in the layout
   * leaves its field null.
   */
  public static FragmentOnBoardingAccountBinding bind(View rootView) {
    return new FragmentOnBoardingAccountBinding((ScrollView) rootView,
        rootView.findViewById(R.id.cardView),
        (ImageView) rootView.findViewById(R.id.paginationImageView),
        rootView.findViewById(R.id.accountVehicleForm),
        rootView.findViewById(R.id.accountDebitForm),
        rootView.findViewById(R.id.onBoardingPhotoButton),
        rootView.findViewById(R.id.onBoardingConfirmButton));
  }
}
