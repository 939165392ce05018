/*
 * Holds direct references to the views of the earnings report layout, so callers need no lookups
 * of their own. inflate builds the layout from its resource and hands the root to bind. bind finds
 * each view by id once and passes them all to the private constructor, and getRoot returns the
 * root it was given. No lookup is checked, so an id missing from the layout leaves its field null.
 * A view of another class fails its cast in bind with a ClassCastException.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvaria.app.mobile.prod.R;
import com.telvaria.live.account.EarningsReportChart;
import com.telvaria.live.account.EarningsReportDetailView;

import androidx.viewbinding.ViewBinding;

/** Binding of fragment_earnings_report: the weekly earnings chart with its week switcher, the week's totals and day details. */
public final class EarningsReportBinding implements ViewBinding {
  /**
   * The view that bind received; through inflate this is what the inflater returned, which is the
   * parent itself when a parent is given and attachToParent is true.
   */
  private final View rootView;

  public final ImageView backButtonImageView;

  public final TextView deliveryDateTextView;

  public final TextView deliveriesCountText;

  public final TextView deliveryAmountText;

  public final TextView deliveryExtraText;

  public final TextView deliveryPromoText;

  public final TextView deliveryTotalText;

  public final TextView totalTipsText;

  public final EarningsReportChart earningsChart;

  public final EarningsReportDetailView earningsReportDetailView;

  public final TextView helpLinkTextView;

  public final ImageButton nextImageButton;

  public final ImageButton previousImageButton;

  private EarningsReportBinding(View rootView, ImageView backButtonImageView,
      TextView deliveryDateTextView, EarningsReportChart earningsChart,
      EarningsReportDetailView earningsReportDetailView, TextView helpLinkTextView,
      ImageButton nextImageButton, ImageButton previousImageButton, TextView deliveriesCountText,
      TextView deliveryAmountText, TextView deliveryExtraText, TextView deliveryPromoText,
      TextView deliveryTotalText, TextView totalTipsText) {
    this.rootView = rootView;
    this.backButtonImageView = backButtonImageView;
    this.deliveryDateTextView = deliveryDateTextView;
    this.earningsChart = earningsChart;
    this.earningsReportDetailView = earningsReportDetailView;
    this.helpLinkTextView = helpLinkTextView;
    this.nextImageButton = nextImageButton;
    this.previousImageButton = previousImageButton;
    this.deliveriesCountText = deliveriesCountText;
    this.deliveryAmountText = deliveryAmountText;
    this.deliveryExtraText = deliveryExtraText;
    this.deliveryPromoText = deliveryPromoText;
    this.deliveryTotalText = deliveryTotalText;
    this.totalTipsText = totalTipsText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * With attachToParent false, parent only supplies layout parameters for the new root; with true,
   * the layout is added to parent and parent becomes this binding's root.
   */
  public static EarningsReportBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return bind(inflater.inflate(R.layout.fragment_earnings_report, parent, attachToParent));
  }

  /**
   * The arguments must follow the constructor's parameter order, which differs from the field
   * declaration order; swapping two TextView lookups would still compile and bind the wrong views.
   */
  public static EarningsReportBinding bind(View rootView) {
    return new EarningsReportBinding(rootView,
        (ImageView) rootView.findViewById(R.id.backButtonImageView),
        (TextView) rootView.findViewById(R.id.deliveryDateTextView),
        (EarningsReportChart) rootView.findViewById(R.id.earningsChart),
        (EarningsReportDetailView) rootView.findViewById(R.id.earningsReportDetailView),
        (TextView) rootView.findViewById(R.id.helpLinkTextView),
        (ImageButton) rootView.findViewById(R.id.nextImageButton),
        (ImageButton) rootView.findViewById(R.id.previousImageButton),
        (TextView) rootView.findViewById(R.id.deliveriesCountText),
        (TextView) rootView.findViewById(R.id.deliveryAmountText),
        (TextView) rootView.findViewById(R.id.deliveryExtraText),
        (TextView) rootView.findViewById(R.id.deliveryPromoText),
        (TextView) rootView.findViewById(R.id.deliveryTotalText),
        (TextView) rootView.findViewById(R.id.totalTipsText));
  }
}
