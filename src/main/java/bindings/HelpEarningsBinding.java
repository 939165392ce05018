/*
 * Binds the three views the earnings help screen uses in its help layout: a back button, a header
 * text and a container for the help section. bind is the only way to build one, because the
 * constructor is private. It fails right away with the missing view's resource name rather than
 * leaving a field null.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvaria.app.mobile.prod.R;

import androidx.viewbinding.ViewBinding;

/** Binding of fragment_help_main for the earnings help screen, written by hand in the form of the generated ones. */
public final class HelpEarningsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView backButton;

  public final TextView headerText;

  public final FrameLayout helpSectionContainer;

  /**
   * Private, so every instance comes from bind and has already passed its null checks.
   */
  private HelpEarningsBinding(LinearLayout rootView, ImageView backButton, TextView headerText,
      FrameLayout helpSectionContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.headerText = headerText;
    this.helpSectionContainer = helpSectionContainer;
  }

  /**
   * The field names differ from the ids: backButton is found under backButtonImageView, and
   * headerText under helpHeaderText.
   */
  public static HelpEarningsBinding bind(View root) {
    ImageView backButton = root.findViewById(R.id.backButtonImageView);
    TextView headerText = root.findViewById(R.id.helpHeaderText);
    FrameLayout helpSectionContainer = root.findViewById(R.id.helpSectionContainer);
    if (backButton == null || headerText == null || helpSectionContainer == null) {
      // Reports only the first missing view, in the order back button, header, container. For
      // example, if the back button is found but the header is missing, the chosen id is
      // helpHeaderText, even if the container is also missing.
      int id = backButton == null ? R.id.backButtonImageView
          : headerText == null ? R.id.helpHeaderText : R.id.helpSectionContainer;
      // getResourceName gives the full package:type/name form, which makes the error clear in a
      // crash log.
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    // The root itself is not checked; a root that is not a LinearLayout throws ClassCastException
    // here.
    return new HelpEarningsBinding((LinearLayout) root, backButton, headerText, helpSectionContainer);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
