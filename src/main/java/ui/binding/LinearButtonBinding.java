/*
 * Pairs a LinearLayout root with one Button across several layouts. getLayout and getLinearRoot
 * both return that same root, and getRoot goes through getLinearRoot.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearButtonBinding implements ViewBinding {
  // Layout this binding was created for; all layouts share these fields.
  public final int variant;

  public final LinearLayout rootView;

  public final Button cancelButton;

  public LinearButtonBinding(LinearLayout rootView, Button cancelButton, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.cancelButton = cancelButton;
  }

  public LinearLayout getLayout() {
    return rootView;
  }

  public Button getButton() {
    return cancelButton;
  }

  /**
   * Both branches return rootView, so the variant passed to the constructor never changes the
   * result.
   */
  public LinearLayout getLinearRoot() {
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
        return getLinearRoot();
      default:
        return getLinearRoot();
    }
  }
}
