/*
 * Holds typed references to the views of an already inflated earnings header entry. bind looks up
 * each child of the given root once by id and hands the results to the private constructor, which
 * stores them unchanged. getRoot gives back the same root. Nothing here inflates or attaches
 * views, so the caller supplies the root and decides where it lives.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.telvaria.app.mobile.prod.R;

import androidx.viewbinding.ViewBinding;

/** Binding of view_earnings_report_details_header_entry: the selected day's totals at the top of the earnings details, with its promotions. */
public final class DeliveryHeaderBinding implements ViewBinding {
  /**
   * Typed only as View, so bind accepts any root that contains the listed ids.
   */
  public final View rootView;

  public final ImageView headerCloseImageView;

  public final TextView headerDateTextView;

  public final TextView headerCountTextView;

  /**
   * The amount, tips, extra and promo lines each have both their row and their text view bound, so
   * callers can reach the row as well as the text.
   */
  public final TableRow headerAmountRow;

  public final TextView headerAmountTextView;

  public final TableRow headerTipsRow;

  public final TextView headerTipsTextView;

  public final TableRow headerExtraRow;

  public final TextView headerExtraTextView;

  public final TableRow headerPromoRow;

  public final TextView headerPromoTextView;

  public final TextView headerTotalTextView;

  public final LinearLayout headerPromotionsLayout;

  private DeliveryHeaderBinding(View rootView, ImageView headerCloseImageView, TextView headerDateTextView, TextView headerCountTextView, TableRow headerAmountRow, TextView headerAmountTextView, TableRow headerTipsRow, TextView headerTipsTextView, TableRow headerExtraRow, TextView headerExtraTextView, TableRow headerPromoRow, TextView headerPromoTextView, TextView headerTotalTextView, LinearLayout headerPromotionsLayout) {
    this.rootView = rootView;
    this.headerCloseImageView = headerCloseImageView;
    this.headerDateTextView = headerDateTextView;
    this.headerCountTextView = headerCountTextView;
    this.headerAmountRow = headerAmountRow;
    this.headerAmountTextView = headerAmountTextView;
    this.headerTipsRow = headerTipsRow;
    this.headerTipsTextView = headerTipsTextView;
    this.headerExtraRow = headerExtraRow;
    this.headerExtraTextView = headerExtraTextView;
    this.headerPromoRow = headerPromoRow;
    this.headerPromoTextView = headerPromoTextView;
    this.headerTotalTextView = headerTotalTextView;
    this.headerPromotionsLayout = headerPromotionsLayout;
  }

  @Override
  public View getRoot() {
    // Returns the view that bind was given, unchanged.
    return rootView;
  }

  public static DeliveryHeaderBinding bind(View rootView) {
    // Each lookup searches the subtree under rootView, and an id missing from it passes null for
    // that view. An id bound to a view of another type throws ClassCastException at its cast,
    // before any binding is made.
    return new DeliveryHeaderBinding(rootView,
        (ImageView) rootView.findViewById(R.id.headerCloseImageView),
        (TextView) rootView.findViewById(R.id.headerDateTextView),
        (TextView) rootView.findViewById(R.id.headerCountTextView),
        (TableRow) rootView.findViewById(R.id.headerAmountRow),
        (TextView) rootView.findViewById(R.id.headerAmountTextView),
        (TableRow) rootView.findViewById(R.id.headerTipsRow),
        (TextView) rootView.findViewById(R.id.headerTipsTextView),
        (TableRow) rootView.findViewById(R.id.headerExtraRow),
        (TextView) rootView.findViewById(R.id.headerExtraTextView),
        (TableRow) rootView.findViewById(R.id.headerPromoRow),
        (TextView) rootView.findViewById(R.id.headerPromoTextView),
        (TextView) rootView.findViewById(R.id.headerTotalTextView),
        (LinearLayout) rootView.findViewById(R.id.headerPromotionsLayout));
  }
}
