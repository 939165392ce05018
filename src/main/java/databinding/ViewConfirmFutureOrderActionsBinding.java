/*
 * Puts the future-order confirmation actions into a given parent and binds its primary button,
 * container, title and subtitle. inflate adds the layout's views to the parent and calls bind on
 * that parent. bind looks up the four views in a fixed order and stops at the first one missing.
 * getRoot returns the parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.telvaria.app.mobile.prod.R;
import androidx.viewbinding.ViewBinding;

/** Binding of view_confirm_future_order_actions, written by hand in the form of the generated ones; the layout is merged into the parent it is inflated with. */
public final class ViewConfirmFutureOrderActionsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button primaryButton;

  public final View containerView;

  public final TextView titleText;

  public final TextView subtitleText;

  private ViewConfirmFutureOrderActionsBinding(ConstraintLayout rootView, Button primaryButton, View containerView, TextView titleText, TextView subtitleText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.containerView = containerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static ViewConfirmFutureOrderActionsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A null parent is rejected before inflating, because the views are attached to it and then
    // looked up under it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's children to parent, so the following bind searches parent's tree.
    inflater.inflate(R.layout.view_confirm_future_order_actions, parent);
    return bind(parent);
  }

  /**
   * Usable on its own with any view that already holds these four ids. The checks run in the order
   * primaryButton, containerView, titleText, subtitleText.
   */
  public static ViewConfirmFutureOrderActionsBinding bind(View rootView) {
    Button primaryButton = rootView.findViewById(R.id.primaryButton);
    // Only the first missing view is reported. For example, if both titleText and subtitleText are
    // absent, the exception names only titleText.
    if (primaryButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.primaryButton));
    }
    View containerView = rootView.findViewById(R.id.containerView);
    if (containerView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.containerView));
    }
    TextView titleText = rootView.findViewById(R.id.titleText);
    if (titleText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.titleText));
    }
    TextView subtitleText = rootView.findViewById(R.id.subtitleText);
    if (subtitleText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.subtitleText));
    }
    // Casting the root to ConstraintLayout throws ClassCastException for any other root type, so
    // the parent must be a ConstraintLayout.
    return new ViewConfirmFutureOrderActionsBinding((ConstraintLayout) rootView, primaryButton, containerView, titleText, subtitleText);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
