/*
 * Holds the title, the description and the confirm button of the navigation-error dialog. inflate
 * builds the layout with no parent and looks up each view by id, and getRoot returns the root
 * LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.LinearLayout;

import com.telvaria.app.mobile.prod.R;

import androidx.viewbinding.ViewBinding;

/** Binding of dialog_nav_error, written by hand in the form of the generated ones. */
public final class NavErrorDialogBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView tvTitle;

  public final TextView tvDescription;

  public final Button buttonConfirm;

  public NavErrorDialogBinding(LinearLayout rootView, TextView tvTitle, TextView tvDescription, Button buttonConfirm) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.buttonConfirm = buttonConfirm;
  }

  public static NavErrorDialogBinding inflate(LayoutInflater inflater) {
    // Passing no parent returns the layout's root unattached, ready to be given to the dialog. The
    // cast fails unless that root is a LinearLayout.
    LinearLayout root = (LinearLayout) inflater.inflate(R.layout.dialog_nav_error, null, false);
    // Views are not checked for null, so any id missing from the layout yields a null field.
    return new NavErrorDialogBinding(root, root.findViewById(R.id.tvTitle), root.findViewById(R.id.tvDescription), root.findViewById(R.id.buttonConfirm));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
