/*
 * Inflates the future order dialog layout without a parent and wraps its title, description and
 * button, with no check that any of them was found.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.LinearLayout;

import com.telvaria.app.mobile.prod.R;

import androidx.viewbinding.ViewBinding;

/** Binding of dialog_future_order, written by hand in the form of the generated ones. */
public final class FutureOrderDialogBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView tvTitle;

  public final TextView tvDescription;

  public final Button buttonGotIt;

  /**
   * Public, unlike the constructors of the other bindings here, so callers can also build one from
   * views they already hold.
   */
  public FutureOrderDialogBinding(LinearLayout rootView, TextView tvTitle, TextView tvDescription, Button buttonGotIt) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.buttonGotIt = buttonGotIt;
  }

  public static FutureOrderDialogBinding inflate(LayoutInflater inflater) {
    // The root must be a LinearLayout, and the found views are cast to TextView and Button as they
    // are passed in.
    LinearLayout root = (LinearLayout) inflater.inflate(R.layout.dialog_future_order, null, false);
    return new FutureOrderDialogBinding(root, root.findViewById(R.id.tvTitle), root.findViewById(R.id.tvDescription), root.findViewById(R.id.buttonGotIt));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
