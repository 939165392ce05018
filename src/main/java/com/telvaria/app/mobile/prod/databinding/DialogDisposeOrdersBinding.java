/*
 * Binds the dispose-orders dialog layout to a typed object that exposes its root and its earnings
 * button. inflate() is the only entry point, and it builds the view tree without a parent.
 */
package com.telvaria.app.mobile.prod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.telvaria.app.mobile.prod.R;

import androidx.viewbinding.ViewBinding;

/** Binding of dashboard_dialog_dispose_orders, written by hand in the form of the generated ones. */
public final class DialogDisposeOrdersBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final Button btnEarnings;

  private DialogDisposeOrdersBinding(LinearLayout rootView) {
    this.rootView = rootView;
    // Set to null if the layout has no view with this id.
    this.btnEarnings = rootView.findViewById(R.id.btnEarnings);
  }

  public static DialogDisposeOrdersBinding inflate(LayoutInflater inflater) {
    // With a null parent, the inflater ignores the root's layout_* attributes. The cast requires
    // the layout's root to be a LinearLayout.
    return new DialogDisposeOrdersBinding((LinearLayout) inflater.inflate(R.layout.dashboard_dialog_dispose_orders, null, false));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
