/*
 * Puts the cancel-future-order layout into a given parent and binds its cancel button and
 * keep-delivery text. inflate adds the layout's views to the parent, then bind looks them up under
 * that parent and throws a named error for any that is missing. getRoot returns the parent itself,
 * not a separate layout root.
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

/** Binding of view_cancel_future_order, written by hand in the form of the generated ones; the layout is merged into the parent it is inflated with. */
public final class ViewCancelFutureOrderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btCancel;

  public final TextView tvKeepDelivery;

  private ViewCancelFutureOrderBinding(ConstraintLayout rootView, Button btCancel, TextView tvKeepDelivery) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.tvKeepDelivery = tvKeepDelivery;
  }

  public static ViewCancelFutureOrderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The parent is required because the views are attached to it and then searched for under it.
    // Without it there would be nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root with no attachToRoot argument attaches the inflated views to parent.
    inflater.inflate(R.layout.view_cancel_future_order, parent);
    return bind(parent);
  }

  public static ViewCancelFutureOrderBinding bind(View rootView) {
    Button btCancel = rootView.findViewById(R.id.bt_cancel);
    // If bt_cancel is absent, the message ends with its full resource name, in the form
    // package:id/bt_cancel.
    if (btCancel == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.bt_cancel));
    }
    TextView tvKeepDelivery = rootView.findViewById(R.id.tv_keep_delivery);
    if (tvKeepDelivery == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_keep_delivery));
    }
    // The cast throws ClassCastException unless rootView is a ConstraintLayout, so the parent
    // given to inflate must be one.
    return new ViewCancelFutureOrderBinding((ConstraintLayout) rootView, btCancel, tvKeepDelivery);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
