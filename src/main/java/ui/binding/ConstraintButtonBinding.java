/*
 * Pairs a ConstraintLayout root with a single Button. There is no variant, and getRoot returns the
 * root exactly as the constructor received it.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintButtonBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button verifyEmailButton;

  public ConstraintButtonBinding(ConstraintLayout rootView, Button verifyEmailButton) {
    this.rootView = rootView;
    this.verifyEmailButton = verifyEmailButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
