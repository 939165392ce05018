/*
 * Binds the earnings report details card, whose root is a MaterialCardView holding the deliveries
 * list. Only bind() is provided, so the caller inflates the card and passes in its root view.
 */
package com.telvaria.app.mobile.prod.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.telvaria.app.mobile.prod.R;

import androidx.viewbinding.ViewBinding;

/** Binding of view_earnings_report_details: the card listing a day's deliveries. */
public final class ViewEarningsReportDetailsBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final RecyclerView detailsRecyclerView;

  private ViewEarningsReportDetailsBinding(MaterialCardView rootView,
      RecyclerView detailsRecyclerView) {
    this.rootView = rootView;
    this.detailsRecyclerView = detailsRecyclerView;
  }

  /**
   * The return type narrows ViewBinding's View to MaterialCardView, so callers get card methods
   * without a cast.
   */
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static ViewEarningsReportDetailsBinding bind(View rootView) {
    // Throws ClassCastException if the root is not a MaterialCardView.
    return new ViewEarningsReportDetailsBinding((MaterialCardView) rootView,
        (RecyclerView) rootView.findViewById(R.id.detailsRecyclerView));
  }
}
