/*
 * Binds an existing promo breakdown view by id: its close icon, the earned text and value, an info
 * text, and the orders, base pay and guaranteed pay values.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvaria.app.mobile.prod.R;

import androidx.viewbinding.ViewBinding;

/** Binding of view_promo_breakdown: the promotion's earnings breakdown sheet. */
public final class PromoBreakdownBinding implements ViewBinding {
  /**
   * Reachable both through this public field and through getRoot.
   */
  public final View rootView;

  public final ImageView ivClose;

  public final TextView tvEarned;

  public final TextView tvEarnedValue;

  public final TextView tvInfo;

  public final TextView tvOrdersValue;

  public final TextView tvBasePayValue;

  public final TextView tvGuaranteedPayValue;

  private PromoBreakdownBinding(View rootView, ImageView ivClose, TextView tvEarned,
      TextView tvEarnedValue, TextView tvInfo, TextView tvOrdersValue, TextView tvBasePayValue,
      TextView tvGuaranteedPayValue) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvEarned = tvEarned;
    this.tvEarnedValue = tvEarnedValue;
    this.tvInfo = tvInfo;
    this.tvOrdersValue = tvOrdersValue;
    this.tvBasePayValue = tvBasePayValue;
    this.tvGuaranteedPayValue = tvGuaranteedPayValue;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes no inflater, because the caller creates the view and passes its root here. Each lookup
   * runs once, and a missing id leaves that field null instead of failing.
   */
  public static PromoBreakdownBinding bind(View rootView) {
    return new PromoBreakdownBinding(rootView,
        (ImageView) rootView.findViewById(R.id.ivClose),
        (TextView) rootView.findViewById(R.id.tvEarned),
        (TextView) rootView.findViewById(R.id.tvEarnedValue),
        (TextView) rootView.findViewById(R.id.tvInfo),
        (TextView) rootView.findViewById(R.id.tvOrdersValue),
        (TextView) rootView.findViewById(R.id.tvBasePayValue),
        (TextView) rootView.findViewById(R.id.tvGuaranteedPayValue));
  }
}
