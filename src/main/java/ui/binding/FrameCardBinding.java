/*
 * Holds the root and seven child views of two popup layouts, and the constructor that was called
 * fixes variant. The variant 0 constructor takes a FrameLayout root and a ViewSwitchBinding for
 * popupHeaderIcon. The variant 1 constructor takes any View as root and a CardView for
 * popupHeaderIcon. getRoot casts the root only for variant 0.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameCardBinding implements ViewBinding {
  // Layout this binding was created for; decides the root view's type.
  public final int variant;

  public final View rootView;

  public final View cardView;

  public final Button closeButton;

  public final TextView enterOrderHeader;

  public final TextView orderHeaderLabel;

  /**
   * Typed Object because it holds a ViewSwitchBinding in variant 0, which is a binding rather than
   * a View, and a CardView in variant 1. Callers must cast by variant.
   */
  public final Object popupHeaderIcon;

  public final ImageView popupHeaderLabel;

  public final TextView popupHeaderSubtitle;

  /**
   * Variant 1 constructor. cardView and popupHeaderSubtitle both receive Buttons here, whereas
   * variant 0 passes a ConstraintLayout and a TextView for them.
   */
  public FrameCardBinding(View rootView, Button closeButton, Button cardView,
      Button popupHeaderSubtitle, CardView popupHeaderIcon, ImageView popupHeaderLabel,
      TextView enterOrderHeader, TextView orderHeaderLabel) {
    this.variant = 1;
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.cardView = cardView;
    this.popupHeaderSubtitle = popupHeaderSubtitle;
    this.popupHeaderIcon = popupHeaderIcon;
    this.popupHeaderLabel = popupHeaderLabel;
    this.enterOrderHeader = enterOrderHeader;
    this.orderHeaderLabel = orderHeaderLabel;
  }

  public FrameCardBinding(FrameLayout rootView, ConstraintLayout cardView,
      Button closeButton, TextView enterOrderHeader,
      TextView orderHeaderLabel, ViewSwitchBinding popupHeaderIcon,
      ImageView popupHeaderLabel, TextView popupHeaderSubtitle) {
    this.variant = 0;
    this.rootView = rootView;
    this.cardView = cardView;
    this.closeButton = closeButton;
    this.enterOrderHeader = enterOrderHeader;
    this.orderHeaderLabel = orderHeaderLabel;
    this.popupHeaderIcon = popupHeaderIcon;
    this.popupHeaderLabel = popupHeaderLabel;
    this.popupHeaderSubtitle = popupHeaderSubtitle;
  }

  @Override
  public View getRoot() {
    switch (variant) {
      case 0:
        // This cast always succeeds, because variant 0 is set only by the constructor whose root
        // parameter is a FrameLayout. Variant 1 returns rootView uncast, whatever View it is.
        return (FrameLayout) rootView;
      default:
        return rootView;
    }
  }
}
