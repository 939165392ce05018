package ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import m4.a_2;

/**
 * Binding with a fixed ConstraintLayout root; getRoot always returns the view passed in, with no
 * variant.
 */
public final class ConstraintButtonBinding implements a_2 {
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
