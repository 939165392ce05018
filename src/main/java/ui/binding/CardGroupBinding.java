/*
 * Holds a root ViewGroup and two child views for one of two layouts. The caller passes variant,
 * and getRoot uses it to pick the type it casts the single stored root to.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardGroupBinding implements ViewBinding {
  // Layout this binding was created for; decides the root view's type.
  public final int variant;

  public final ViewGroup rootView;

  public final View submitButton;

  public final View waypointAddressLabel;

  public CardGroupBinding(ViewGroup rootView, View submitButton,
      View waypointAddressLabel, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.waypointAddressLabel = waypointAddressLabel;
  }

  @Override
  public View getRoot() {
    // Variant 0 casts the root to LinearLayout and every other value casts it to MaterialCardView.
    // The constructor never checks the root's type, so a mismatch only surfaces here as a
    // ClassCastException.
    switch (variant) {
      case 0:
        return (LinearLayout) rootView;
      default:
        return (MaterialCardView) rootView;
    }
  }

}
