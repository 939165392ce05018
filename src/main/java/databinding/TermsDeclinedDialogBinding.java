/*
 * Holds the title, the description and the got-it button of the dialog shown when the navigation
 * terms are declined. inflate creates the layout without a parent and finds each view by id, and
 * getRoot returns the root LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.LinearLayout;

import com.telvaria.app.mobile.prod.R;

import androidx.viewbinding.ViewBinding;

/** Binding of dialog_terms_declined, written by hand in the form of the generated ones. */
public final class TermsDeclinedDialogBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView tvTitle;

  public final TextView tvDescription;

  public final Button buttonGotIt;

  public TermsDeclinedDialogBinding(LinearLayout rootView, TextView tvTitle, TextView tvDescription, Button buttonGotIt) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.buttonGotIt = buttonGotIt;
  }

  public static TermsDeclinedDialogBinding inflate(LayoutInflater inflater) {
    // With no parent, the root comes back unattached so the dialog can host it. The cast assumes
    // the layout's root is a LinearLayout.
    LinearLayout root = (LinearLayout) inflater.inflate(R.layout.dialog_terms_declined, null, false);
    // No null checks are made, so a view absent from the layout is stored as null.
    return new TermsDeclinedDialogBinding(root, root.findViewById(R.id.tvTitle), root.findViewById(R.id.tvDescription), root.findViewById(R.id.buttonGotIt));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
