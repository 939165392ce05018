/*
 * Inflates the stop error layout on its own and checks that its support text and retry button
 * exist before building the binding, throwing otherwise.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvaria.app.mobile.prod.R;

import androidx.viewbinding.ViewBinding;

/** Binding of fragment_stop_error, written by hand in the form of the generated ones. */
public final class FragmentStopErrorBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView contactSupportTextView;

  public final Button buttonRetry;

  private FragmentStopErrorBinding(LinearLayout rootView, TextView contactSupportTextView, Button buttonRetry) {
    this.rootView = rootView;
    this.contactSupportTextView = contactSupportTextView;
    this.buttonRetry = buttonRetry;
  }

  public static FragmentStopErrorBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's own layout parameters from the XML are not applied until the
    // caller attaches it somewhere.
    View root = inflater.inflate(R.layout.fragment_stop_error, null, false);
    TextView contactSupportTextView = root.findViewById(R.id.contactSupportTextView);
    Button buttonRetry = root.findViewById(R.id.buttonRetry);
    if (contactSupportTextView == null || buttonRetry == null) {
      // When both views are missing, the message names contactSupportTextView, the first one
      // checked.
      int id = contactSupportTextView == null ? R.id.contactSupportTextView : R.id.buttonRetry;
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    // The cast requires the layout's root to be a LinearLayout.
    return new FragmentStopErrorBinding((LinearLayout) root, contactSupportTextView, buttonRetry);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
