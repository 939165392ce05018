/*
 * Holds a ConstraintLayout root and three child views that several layouts share. The getters
 * expose the same fields under other names. Every path through getRoot ends at the one stored
 * root, whatever the variant.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ConstraintViewBinding implements ViewBinding {
  // Layout this binding was created for; all layouts share these fields.
  public final int variant;

  public final ConstraintLayout rootView;

  public final View popupDialogContainer;

  public final ViewGroup contentGroup;

  public final View childView;

  public ConstraintViewBinding(ConstraintLayout rootView, View popupDialogContainer,
      ViewGroup contentGroup, View childView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.popupDialogContainer = popupDialogContainer;
    this.contentGroup = contentGroup;
    this.childView = childView;
  }

  public View getFirstView() {
    return popupDialogContainer;
  }

  /**
   * Returns exactly the same view as getFirstView, because both read popupDialogContainer.
   */
  public View getNewPasswordEditText() {
    return popupDialogContainer;
  }

  public ViewGroup getContainer() {
    return contentGroup;
  }

  public View getSecondView() {
    return childView;
  }

  /**
   * Both branches return rootView, so the variant never changes the result. getRoot delegates here
   * for every variant.
   */
  public ConstraintLayout getConstraintRoot() {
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
        return getConstraintRoot();
      default:
        return getConstraintRoot();
    }
  }
}
