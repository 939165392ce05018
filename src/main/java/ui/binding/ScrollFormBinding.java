/*
 * Binds two profile-style layouts into shared fields, with the constructor fixing variant 0 or 1.
 * Variant 0 takes a ScrollView root and mostly TextViews. Variant 1 takes a ConstraintLayout as
 * layout, plus onboarding form views, a Guideline and a ScrollView. getRoot returns rootView for
 * variant 0 and layout for variant 1, so the same ScrollView field is the root in one variant and
 * a child in the other.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telvaria.live.view.StarRatingView;
import com.telvaria.live.view.account.OnBoardingEditBankingForm;
import com.telvaria.live.view.account.OnBoardingEditVehicleForm;

import androidx.viewbinding.ViewBinding;

public final class ScrollFormBinding implements ViewBinding {
  // Layout this binding was created for; decides which view is the root.
  public final int variant;

  public final ScrollView rootView;

  public final CardView accountInfo;

  public final View accountfooterButton;

  public final ConstraintLayout layout;

  public final TextView profileEmail;

  public final TextView profileName;

  public final TextView profilePhone;

  /**
   * Typed ConstraintLayout, so the StarRatingView passed for variant 0 must be assignable to it;
   * variant 1 passes a plain ConstraintLayout.
   */
  public final ConstraintLayout ratingView;

  public final TextView tvAccountHeader;

  public final View tvOfferHeader;

  public final View tvPaymentHeader;

  public final View tvRatingHeader;

  public final View tvSettingsHeader;

  public final View tvFooterLabel;

  /**
   * Variant 0 constructor. Its parameter order differs from the field order, and several
   * neighbouring parameters share TextView, so swapping two of them still compiles.
   */
  public ScrollFormBinding(ScrollView rootView, TextView profileEmail,
      Button accountfooterButton, TextView profileName, TextView profilePhone,
      CardView accountInfo, ConstraintLayout layout, TextView tvAccountHeader,
      StarRatingView ratingView, TextView tvOfferHeader, TextView tvPaymentHeader,
      TextView tvRatingHeader, TextView tvSettingsHeader, TextView tvFooterLabel) {
    this.variant = 0;
    this.rootView = rootView;
    this.profileEmail = profileEmail;
    this.accountfooterButton = accountfooterButton;
    this.profileName = profileName;
    this.profilePhone = profilePhone;
    this.accountInfo = accountInfo;
    this.layout = layout;
    this.tvAccountHeader = tvAccountHeader;
    this.ratingView = ratingView;
    this.tvOfferHeader = tvOfferHeader;
    this.tvPaymentHeader = tvPaymentHeader;
    this.tvRatingHeader = tvRatingHeader;
    this.tvSettingsHeader = tvSettingsHeader;
    this.tvFooterLabel = tvFooterLabel;
  }

  /**
   * Variant 1 constructor. The header fields typed as View receive other kinds of widget here: a
   * banking form, a SimpleDraweeView, a vehicle form, a Guideline and an ImageView.
   */
  public ScrollFormBinding(ConstraintLayout layout, OnBoardingEditBankingForm tvOfferHeader,
      TextView profileEmail, SimpleDraweeView tvPaymentHeader,
      OnBoardingEditVehicleForm tvRatingHeader, TextView profileName, TextView profilePhone,
      Guideline tvSettingsHeader, TextView tvAccountHeader, ImageView tvFooterLabel,
      ConstraintLayout accountfooterButton, ConstraintLayout ratingView, CardView accountInfo,
      ScrollView rootView) {
    this.variant = 1;
    this.layout = layout;
    this.tvOfferHeader = tvOfferHeader;
    this.profileEmail = profileEmail;
    this.tvPaymentHeader = tvPaymentHeader;
    this.tvRatingHeader = tvRatingHeader;
    this.profileName = profileName;
    this.profilePhone = profilePhone;
    this.tvSettingsHeader = tvSettingsHeader;
    this.tvAccountHeader = tvAccountHeader;
    this.tvFooterLabel = tvFooterLabel;
    this.accountfooterButton = accountfooterButton;
    this.ratingView = ratingView;
    this.accountInfo = accountInfo;
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    // Example: a variant 1 binding returns layout, not the ScrollView it also holds in rootView.
    switch (variant) {
      case 0:
        return rootView;
      default:
        return layout;
    }
  }
}
