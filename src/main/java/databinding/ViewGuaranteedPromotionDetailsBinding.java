/*
 * Binds the views of the guaranteed-promotion details: back and login views, and caption,
 * call-to-action, subtitle and title texts. inflate attaches the layout to a parent and then binds
 * under that parent, so getRoot returns the parent. bind checks none of the views and casts the
 * texts directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvaria.app.mobile.prod.R;

import androidx.viewbinding.ViewBinding;

/** Binding of view_guaranteed_promotion_details: the details of a guaranteed-earnings promotion. */
public final class ViewGuaranteedPromotionDetailsBinding implements ViewBinding {
  private final View rootView;

  public final View backButton;

  public final TextView captionText;

  public final TextView ctaText;

  public final View loginButton;

  public final TextView subtitleText;

  public final TextView titleText;

  private ViewGuaranteedPromotionDetailsBinding(View rootView, View backButton,
      TextView captionText, TextView ctaText, View loginButton, TextView subtitleText,
      TextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.captionText = captionText;
    this.ctaText = ctaText;
    this.loginButton = loginButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /** Inflates the layout into parent, whose children the views become. */
  public static ViewGuaranteedPromotionDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // parent must be non-null, because bind calls findViewById on whatever it is given.
    inflater.inflate(R.layout.view_guaranteed_promotion_details, parent);
    return bind(parent);
  }

  /**
   * Works with any root type, since rootView is kept as a plain View.
   */
  public static ViewGuaranteedPromotionDetailsBinding bind(View rootView) {
    // There are no null checks, so a missing id gives a null field. The TextView casts throw only
    // when a found view is of another type.
    return new ViewGuaranteedPromotionDetailsBinding(rootView,
        rootView.findViewById(R.id.backButton),
        (TextView) rootView.findViewById(R.id.captionText),
        (TextView) rootView.findViewById(R.id.ctaText),
        rootView.findViewById(R.id.loginButton),
        (TextView) rootView.findViewById(R.id.subtitleText),
        (TextView) rootView.findViewById(R.id.titleText));
  }
}
