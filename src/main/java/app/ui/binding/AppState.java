/*
 * Holds the views of the deposit info dialog's layout as public fields, so callers reach each view
 * directly instead of searching the tree. The static inflate builds the whole tree and looks up
 * every view in one pass. getRoot hands back the top LinearLayout for whoever shows the dialog.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvaria.app.mobile.prod.R;

import androidx.viewbinding.ViewBinding;

/** Binding of core_dialog_deposit_info (the deposit's details sheet), written by hand in the form of the generated ones. */
public final class AppState implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. The other fields are all views inside it.
   */
  public final LinearLayout rootView;

  public final ImageView closeButton;

  public final TextView dateTitle;

  public final ImageView depositStatusImage;

  public final TextView depositStatusSubtitle;

  public final TextView depositStatusTitle;

  public final TextView initialDepositSubtitle;

  public final TextView initialDepositTitle;

  public final TextView priceTitle;

  public final TextView seeDetailsButton;

  public final TextView typeOfPaymentTitle;

  /**
   * The constructor stores each view as given. inflate is the place in this file that fills it
   * from a real tree.
   */
  public AppState(LinearLayout rootView, ImageView closeButton, TextView dateTitle,
      ImageView depositStatusImage, TextView depositStatusSubtitle, TextView depositStatusTitle,
      TextView initialDepositSubtitle, TextView initialDepositTitle, TextView priceTitle,
      TextView seeDetailsButton, TextView typeOfPaymentTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dateTitle = dateTitle;
    this.depositStatusImage = depositStatusImage;
    this.depositStatusSubtitle = depositStatusSubtitle;
    this.depositStatusTitle = depositStatusTitle;
    this.initialDepositSubtitle = initialDepositSubtitle;
    this.initialDepositTitle = initialDepositTitle;
    this.priceTitle = priceTitle;
    this.seeDetailsButton = seeDetailsButton;
    this.typeOfPaymentTitle = typeOfPaymentTitle;
  }

  /**
   * Gives the same result whether or not the view is attached. The parent must not be null when
   * attachToParent is true, because addView is called on it.
   */
  public static AppState inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflate call always passes false, so it returns the inflated root. With true it would
    // return the parent instead, and the cast and lookups below would run on the wrong view.
    View root = inflater.inflate(R.layout.core_dialog_deposit_info, parent, false);
    // Attaching here, after inflating, does the same job as passing true to inflate, but the code
    // still holds the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    // The layout's top element must be a LinearLayout, or the cast throws ClassCastException. Each
    // id is looked up from that root.
    return new AppState((LinearLayout) root, root.findViewById(R.id.closeButton),
        root.findViewById(R.id.dateTitle), root.findViewById(R.id.depositStatusImage),
        root.findViewById(R.id.depositStatusSubtitle), root.findViewById(R.id.depositStatusTitle),
        root.findViewById(R.id.initialDepositSubtitle), root.findViewById(R.id.initialDepositTitle),
        root.findViewById(R.id.priceTitle), root.findViewById(R.id.seeDetailsButton),
        root.findViewById(R.id.typeOfPaymentTitle));
  }

  /**
   * Returns the LinearLayout given to the constructor, so the dialog shows the whole sheet.
   */
  @Override
  public View getRoot() {
    return rootView;
  }
}
