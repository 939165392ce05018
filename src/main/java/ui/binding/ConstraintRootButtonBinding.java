/*
 * Wraps a ConstraintLayout root and one Button child with no variant to choose between. getRoot
 * hands back that root unchanged.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintRootButtonBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final Button promoClaimButton;

  public ConstraintRootButtonBinding(ConstraintLayout rootView, Button promoClaimButton) {
    this.rootView = rootView;
    this.promoClaimButton = promoClaimButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

}
