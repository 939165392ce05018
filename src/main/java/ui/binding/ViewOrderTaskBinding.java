/*
 * Binds an existing order task view and refuses a partial layout. bind looks up each required view
 * in turn and builds the binding only when all five exist. Otherwise it throws a
 * NullPointerException naming the first id that could not be found.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telvaria.app.mobile.prod.R;
import com.telvaria.live.view.OrderStateButton;

import androidx.viewbinding.ViewBinding;

/** Binding of view_order_task, written by hand in the form of the generated ones. */
public final class ViewOrderTaskBinding implements ViewBinding {
  private final View rootView;

  public final View orderCardView;

  public final TextView headerText;

  public final TextView subHeaderText;

  public final OrderStateButton btnDetails;

  public final ConstraintLayout actionButtonContainer;

  private ViewOrderTaskBinding(View rootView, View orderCardView, TextView headerText,
      TextView subHeaderText, OrderStateButton btnDetails, ConstraintLayout actionButtonContainer) {
    this.rootView = rootView;
    this.orderCardView = orderCardView;
    this.headerText = headerText;
    this.subHeaderText = subHeaderText;
    this.btnDetails = btnDetails;
    this.actionButtonContainer = actionButtonContainer;
  }

  public static ViewOrderTaskBinding bind(View rootView) {
    // id holds the id of the lookup in progress, so the throw below reports that one. For example,
    // if orderCardView and headerText exist but subHeaderText does not, id is subHeaderText when
    // the exception is built.
    int id = R.id.orderCardView;
    View orderCardView = rootView.findViewById(id);
    if (orderCardView != null) {
      id = R.id.headerText;
      TextView headerText = rootView.findViewById(id);
      if (headerText != null) {
        id = R.id.subHeaderText;
        TextView subHeaderText = rootView.findViewById(id);
        if (subHeaderText != null) {
          id = R.id.btnDetails;
          OrderStateButton btnDetails = rootView.findViewById(id);
          if (btnDetails != null) {
            id = R.id.actionButtonContainer;
            ConstraintLayout actionButtonContainer = rootView.findViewById(id);
            if (actionButtonContainer != null) {
              return new ViewOrderTaskBinding(rootView, orderCardView, headerText, subHeaderText,
                  btnDetails, actionButtonContainer);
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null; a view of the wrong class fails earlier, at its
    // assignment, with a ClassCastException.
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
