/*
 * Holds a root and one child for up to four layouts, with variant deciding how getRoot casts the
 * root. Variant 0 casts to FrameLayout, 1 to LinearLayout, 2 does no cast, and any other value
 * casts to BalloonAnchorOverlayView.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.skydoves.balloon.overlay.BalloonAnchorOverlayView;

import androidx.viewbinding.ViewBinding;

public final class ViewSwitchBinding implements ViewBinding {
  // Layout this binding was created for; decides the root view's type.
  public final int variant;

  public final View rootView;

  public final View popupContentSwitcher;

  public ViewSwitchBinding(View rootView, View popupContentSwitcher, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.popupContentSwitcher = popupContentSwitcher;
  }

  /** The header title of a list header row (variant 1). */
  public TextView getOtherView() {
    // Casts without checking variant, so a child that is not a TextView throws ClassCastException.
    return (TextView) popupContentSwitcher;
  }

  @Override
  public View getRoot() {
    switch (variant) {
      case 0:
        return (FrameLayout) rootView;
      case 1:
        return (LinearLayout) rootView;
      case 2:
        return rootView;
      default:
        return (BalloonAnchorOverlayView) rootView;
    }
  }
}
