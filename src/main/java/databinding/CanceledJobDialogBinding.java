/*
 * Holds the views of the cancelled-job dialog, found once at inflation so that callers reach them
 * as fields. inflate builds the view tree and looks up each child by id. getRoot hands the root
 * LinearLayout to whatever shows the dialog.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.LinearLayout;

import com.telvaria.app.mobile.prod.R;

import androidx.viewbinding.ViewBinding;

/** Binding of dialog_canceled_job, written by hand in the form of the generated ones. */
public final class CanceledJobDialogBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView imageView;

  public final TextView titleTextView;

  public final TextView descriptionTextView;

  public final Button okButton;

  public final TextView contactSupportTextView;

  public CanceledJobDialogBinding(LinearLayout rootView, ImageView imageView, TextView titleTextView, TextView descriptionTextView, Button okButton, TextView contactSupportTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
    this.descriptionTextView = descriptionTextView;
    this.okButton = okButton;
    this.contactSupportTextView = contactSupportTextView;
  }

  public static CanceledJobDialogBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's root unattached, leaving its
    // placement to the caller. The cast holds only while that root is a LinearLayout.
    LinearLayout root = (LinearLayout) inflater.inflate(R.layout.dialog_canceled_job, null, false);
    // No looked-up view is checked for null, so an id absent from the layout leaves that field
    // null.
    return new CanceledJobDialogBinding(root, root.findViewById(R.id.imageView), root.findViewById(R.id.titleTextView), root.findViewById(R.id.descriptionTextView), root.findViewById(R.id.okButton), root.findViewById(R.id.contactSupportTextView));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
