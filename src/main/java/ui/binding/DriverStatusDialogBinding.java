/*
 * Holds the driver status dialog's title, description, contact-support text and button, with the
 * LinearLayout root that getRoot returns. inflate builds the tree and looks up each view once. The
 * public constructor also accepts views made elsewhere.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.LinearLayout;

import com.telvaria.app.mobile.prod.R;

import androidx.viewbinding.ViewBinding;

/** Binding of dialog_driver_status, written by hand in the form of the generated ones. */
public final class DriverStatusDialogBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView tvTitle;

  public final TextView tvDescription;

  public final TextView tvContactSupport;

  public final Button buttonGotIt;

  public DriverStatusDialogBinding(LinearLayout rootView, TextView tvTitle, TextView tvDescription, TextView tvContactSupport, Button buttonGotIt) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.tvContactSupport = tvContactSupport;
    this.buttonGotIt = buttonGotIt;
  }

  public static DriverStatusDialogBinding inflate(LayoutInflater inflater) {
    // Passing a null parent leaves the root unattached and without layout parameters from any
    // parent, for the caller to place.
    LinearLayout root = (LinearLayout) inflater.inflate(R.layout.dialog_driver_status, null, false);
    return new DriverStatusDialogBinding(root, root.findViewById(R.id.tvTitle), root.findViewById(R.id.tvDescription), root.findViewById(R.id.tvContactSupport), root.findViewById(R.id.buttonGotIt));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
