package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.telvaria.app.mobile.prod.R;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of view_confirmed_future_order_banner, written by hand in the form of the generated ones;
 * the layout is merged into the parent it is inflated with. footerText is the part shown while the
 * order waits for confirmation (thirdView), rootView the part shown once it is confirmed
 * (fourthView); getRoot() is the banner itself.
 */
public final class ViewConfirmedFutureOrderBannerBinding implements ViewBinding {
  private final LinearLayout bannerView;

  public final LinearLayout footerText;

  public final LinearLayout rootView;

  public final View thirdView;

  public final View fourthView;

  private ViewConfirmedFutureOrderBannerBinding(LinearLayout bannerView, LinearLayout footerText,
      LinearLayout rootView, View thirdView, View fourthView) {
    this.bannerView = bannerView;
    this.footerText = footerText;
    this.rootView = rootView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
  }

  public static ViewConfirmedFutureOrderBannerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_confirmed_future_order_banner, parent);
    return bind(parent);
  }

  public static ViewConfirmedFutureOrderBannerBinding bind(View rootView) {
    LinearLayout footerText = rootView.findViewById(R.id.pending_banner);
    if (footerText == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.pending_banner));
    }
    LinearLayout confirmedView = rootView.findViewById(R.id.confirmed_banner);
    if (confirmedView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.confirmed_banner));
    }
    View thirdView = rootView.findViewById(R.id.thirdView);
    if (thirdView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.thirdView));
    }
    View fourthView = rootView.findViewById(R.id.fourthView);
    if (fourthView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fourthView));
    }
    return new ViewConfirmedFutureOrderBannerBinding((LinearLayout) rootView, footerText, confirmedView, thirdView, fourthView);
  }

  @Override
  public View getRoot() {
    return bannerView;
  }
}
