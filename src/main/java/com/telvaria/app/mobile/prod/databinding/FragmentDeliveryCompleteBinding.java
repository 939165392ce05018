/*
 * Binds the delivery-complete screen: amount texts, compliment title, star rating, earnings report
 * button and close button. inflate() builds the view tree, attaches it itself if asked, and hands
 * the LinearLayout root to the constructor. The constructor then looks up every child by id.
 * getRoot() always returns the inflated layout, never the parent.
 */
package com.telvaria.app.mobile.prod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvaria.app.mobile.prod.R;
import com.telvaria.live.view.StarRatingView;

import androidx.viewbinding.ViewBinding;

/** Binding of dashboard_fragment_delivery_complete, written by hand in the form of the generated ones. */
public final class FragmentDeliveryCompleteBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView complimentTitle;

  public final TextView totalAmountTextView;

  public final TextView deliveryAmountTextView;

  public final TextView tipAmountTextView;

  public final TextView bonusAmountTextView;

  public final StarRatingView starRatingView;

  public final TextView earningsReportButton;

  public final Button closeButton;

  /**
   * Each lookup below is null if its id is missing. The assignments to typed fields carry an
   * implicit cast, so a view of another type throws ClassCastException.
   */
  private FragmentDeliveryCompleteBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.complimentTitle = rootView.findViewById(R.id.complimentTitle);
    this.totalAmountTextView = rootView.findViewById(R.id.totalAmountTextView);
    this.deliveryAmountTextView = rootView.findViewById(R.id.deliveryAmountTextView);
    this.tipAmountTextView = rootView.findViewById(R.id.tipAmountTextView);
    this.bonusAmountTextView = rootView.findViewById(R.id.bonusAmountTextView);
    this.starRatingView = rootView.findViewById(R.id.starRatingView);
    this.earningsReportButton = rootView.findViewById(R.id.earningsReportButton);
    this.closeButton = rootView.findViewById(R.id.closeButton);
  }

  public static FragmentDeliveryCompleteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the root take layout params from parent.
    // It also keeps the inflater returning the new root instead of parent.
    View root = inflater.inflate(R.layout.dashboard_fragment_delivery_complete, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root as the returned view. parent must be non-null here.
      parent.addView(root);
    }
    return new FragmentDeliveryCompleteBinding((LinearLayout) root);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
