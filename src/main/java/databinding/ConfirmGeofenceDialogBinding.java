/*
 * Holds the views of the geofence confirmation dialog: an image, a secondary text, a
 * bypass-location button and a decline text. inflate builds the layout unattached and binds each
 * view by id. getRoot returns the root for the dialog to show.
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

/** Binding of dialog_confirm_geofence, written by hand in the form of the generated ones. */
public final class ConfirmGeofenceDialogBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView imageView;

  public final TextView secondaryTextView;

  public final Button bypassLocationButton;

  public final TextView declineTextView;

  public ConfirmGeofenceDialogBinding(LinearLayout rootView, ImageView imageView, TextView secondaryTextView, Button bypassLocationButton, TextView declineTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.secondaryTextView = secondaryTextView;
    this.bypassLocationButton = bypassLocationButton;
    this.declineTextView = declineTextView;
  }

  public static ConfirmGeofenceDialogBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is free to be set as
    // the dialog's content. The cast requires the layout's root to be a LinearLayout.
    LinearLayout root = (LinearLayout) inflater.inflate(R.layout.dialog_confirm_geofence, null, false);
    // Each findViewById result is stored as it comes. A view missing from the layout becomes a
    // null field rather than an error here.
    return new ConfirmGeofenceDialogBinding(root, root.findViewById(R.id.imageView), root.findViewById(R.id.secondaryTextView), root.findViewById(R.id.bypassLocationButton), root.findViewById(R.id.declineTextView));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
