/*
 * Inflates the order task details layout straight into a given parent and binds its ten views,
 * failing fast on any that is missing. The parent is both where the views are added and the
 * binding's root. require performs every lookup with a null check.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvaria.app.mobile.prod.R;
import com.telvaria.live.view.TelvariaSlideToActView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of view_order_task_details, written by hand in the form of the generated ones; the layout
 * is merged into the OrderTaskDetailsView it is inflated with.
 */
public final class ViewOrderTaskDetailsBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, not a view created by the inflater.
   */
  private final ViewGroup rootView;

  public final TextView headerText;

  public final TextView subHeaderText;

  public final TextView addressText;

  public final TextView itemsText;

  public final Button photoButton;

  public final ImageView photoImage;

  public final Button signatureButton;

  public final ImageView signatureImage;

  public final TelvariaSlideToActView slideToActView;

  public final TextView reportProblemText;

  private ViewOrderTaskDetailsBinding(ViewGroup rootView, TextView headerText, TextView subHeaderText,
      TextView addressText, TextView itemsText, Button photoButton, ImageView photoImage,
      Button signatureButton, ImageView signatureImage, TelvariaSlideToActView slideToActView,
      TextView reportProblemText) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.subHeaderText = subHeaderText;
    this.addressText = addressText;
    this.itemsText = itemsText;
    this.photoButton = photoButton;
    this.photoImage = photoImage;
    this.signatureButton = signatureButton;
    this.signatureImage = signatureImage;
    this.slideToActView = slideToActView;
    this.reportProblemText = reportProblemText;
  }

  public static ViewOrderTaskDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A parent is required, because it is the inflation target, the search root for every lookup
    // and the value that getRoot returns.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. Each further call adds another
    // copy of the layout, and the lookups then return the first matching view in the tree.
    inflater.inflate(R.layout.view_order_task_details, parent);
    return new ViewOrderTaskDetailsBinding(parent,
        require(parent, R.id.detailsHeaderText),
        require(parent, R.id.detailsSubHeaderText),
        require(parent, R.id.detailsAddressText),
        require(parent, R.id.detailsItemsText),
        require(parent, R.id.photoButton),
        require(parent, R.id.photoImage),
        require(parent, R.id.signatureButton),
        require(parent, R.id.signatureImage),
        require(parent, R.id.slideToActView),
        require(parent, R.id.reportProblemText));
  }

  // Fails like a generated binding when the layout lacks the view.
  private static <T extends View> T require(View root, int id) {
    // T is inferred from the constructor parameter at each call site, so a view of the wrong class
    // is caught only by the cast there, as a ClassCastException.
    T view = root.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    return view;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
