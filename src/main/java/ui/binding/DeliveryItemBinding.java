/*
 * Holds typed references to the views of one already inflated earnings entry. bind finds each
 * child of the given root once by id and passes the results to the private constructor, which
 * stores them as they are. getRoot returns that root. No inflation happens here, so the root comes
 * from the caller.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.telvaria.app.mobile.prod.R;

import androidx.viewbinding.ViewBinding;

/** Binding of view_earnings_report_details_entry: one delivery of the selected day in the earnings details. */
public final class DeliveryItemBinding implements ViewBinding {
  public final View rootView;

  public final TextView itemBrandTextView;

  public final TextView itemTimeTextView;

  public final TextView itemMilesTextView;

  /**
   * The amount, extra, tip and fee lines are each bound as a row and a text view, giving access to
   * the row as well as its text.
   */
  public final TableRow itemAmountRow;

  public final TextView itemAmountTextView;

  public final TableRow itemExtraRow;

  public final TextView itemExtraTextView;

  public final TableRow itemTipRow;

  public final TextView itemTipTextView;

  public final TableRow itemFeeRow;

  public final TextView itemFeeTextView;

  public final TextView itemTotalTextView;

  /**
   * Private, so bind is the only way to build one. The arguments arrive in the order the fields
   * are declared.
   */
  private DeliveryItemBinding(View rootView, TextView itemBrandTextView, TextView itemTimeTextView, TextView itemMilesTextView, TableRow itemAmountRow, TextView itemAmountTextView, TableRow itemExtraRow, TextView itemExtraTextView, TableRow itemTipRow, TextView itemTipTextView, TableRow itemFeeRow, TextView itemFeeTextView, TextView itemTotalTextView) {
    this.rootView = rootView;
    this.itemBrandTextView = itemBrandTextView;
    this.itemTimeTextView = itemTimeTextView;
    this.itemMilesTextView = itemMilesTextView;
    this.itemAmountRow = itemAmountRow;
    this.itemAmountTextView = itemAmountTextView;
    this.itemExtraRow = itemExtraRow;
    this.itemExtraTextView = itemExtraTextView;
    this.itemTipRow = itemTipRow;
    this.itemTipTextView = itemTipTextView;
    this.itemFeeRow = itemFeeRow;
    this.itemFeeTextView = itemFeeTextView;
    this.itemTotalTextView = itemTotalTextView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DeliveryItemBinding bind(View rootView) {
    // Lookups run through the subtree of rootView, and a missing id gives null for that field. A
    // view whose type differs from its cast throws ClassCastException before the binding exists.
    return new DeliveryItemBinding(rootView,
        (TextView) rootView.findViewById(R.id.itemBrandTextView),
        (TextView) rootView.findViewById(R.id.itemTimeTextView),
        (TextView) rootView.findViewById(R.id.itemMilesTextView),
        (TableRow) rootView.findViewById(R.id.itemAmountRow),
        (TextView) rootView.findViewById(R.id.itemAmountTextView),
        (TableRow) rootView.findViewById(R.id.itemExtraRow),
        (TextView) rootView.findViewById(R.id.itemExtraTextView),
        (TableRow) rootView.findViewById(R.id.itemTipRow),
        (TextView) rootView.findViewById(R.id.itemTipTextView),
        (TableRow) rootView.findViewById(R.id.itemFeeRow),
        (TextView) rootView.findViewById(R.id.itemFeeTextView),
        (TextView) rootView.findViewById(R.id.itemTotalTextView));
  }
}
