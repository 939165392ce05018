package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvaria.app.mobile.prod.R;

import m4.a_2;

/** Binding of dashextra_dialog_deposit_info (the deposit information sheet), written by hand in the form of the generated ones. */
public final class AppState implements a_2 {
  public final LinearLayout rootView;

  public final ImageView closeButton;

  public final TextView dateTitle;

  public final TextView priceTitle;

  public final TextView typeOfPaymentTitle;

  public final TextView initialDepositTitle;

  public final TextView initialDepositSubtitle;

  public final ImageView depositStatusImage;

  public final TextView depositStatusTitle;

  public final TextView depositStatusSubtitle;

  public final TextView seeDetailsButton;

  public AppState(LinearLayout rootView, ImageView closeButton, TextView dateTitle, TextView priceTitle,
      TextView typeOfPaymentTitle, TextView initialDepositTitle, TextView initialDepositSubtitle,
      ImageView depositStatusImage, TextView depositStatusTitle, TextView depositStatusSubtitle,
      TextView seeDetailsButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dateTitle = dateTitle;
    this.priceTitle = priceTitle;
    this.typeOfPaymentTitle = typeOfPaymentTitle;
    this.initialDepositTitle = initialDepositTitle;
    this.initialDepositSubtitle = initialDepositSubtitle;
    this.depositStatusImage = depositStatusImage;
    this.depositStatusTitle = depositStatusTitle;
    this.depositStatusSubtitle = depositStatusSubtitle;
    this.seeDetailsButton = seeDetailsButton;
  }

  public static AppState inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.dashextra_dialog_deposit_info, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    LinearLayout root = (LinearLayout) view;
    return new AppState(root, root.findViewById(R.id.closeButton), root.findViewById(R.id.dateTitle),
        root.findViewById(R.id.priceTitle), root.findViewById(R.id.typeOfPaymentTitle),
        root.findViewById(R.id.initialDepositTitle), root.findViewById(R.id.initialDepositSubtitle),
        root.findViewById(R.id.depositStatusImage), root.findViewById(R.id.depositStatusTitle),
        root.findViewById(R.id.depositStatusSubtitle), root.findViewById(R.id.seeDetailsButton));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
