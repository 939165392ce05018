/*
 * Binds three login-form layouts into one set of fields, with each constructor fixing variant 0, 1
 * or 2 from its parameter types. The static bind method looks up the login screen's views by id
 * and builds variant 0. The named getters then read that variant's views back out of the shared
 * fields, casting as they go. getRoot casts the root to ScrollView or ConstraintLayout depending
 * on variant.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.telvaria.app.mobile.prod.R;
import com.telvaria.live.view.LoginView;

import androidx.viewbinding.ViewBinding;

public final class LoginFormBinding implements ViewBinding {
  // Layout this binding was created for; decides the root view's type.
  public final int variant;

  public final View rootView;

  public final View guideline;

  public final ImageView imageView2;

  public final View loginEmailButton;

  public final TextView signinEmailFooter;

  public final View signinEmailFooterGuide;

  public final TextView signinEmailHeaderText;

  public final TextView signinEmailSubtitle;

  public final View signinEmailHeaderGuide;

  public final View signinEmailTopGuide;

  /**
   * Variant 2 constructor. The root may be any View, signinEmailTopGuide receives an ImageButton,
   * and guideline, signinEmailFooterGuide and signinEmailHeaderGuide receive TextViews.
   */
  public LoginFormBinding(View rootView, ImageButton signinEmailTopGuide,
      Button loginEmailButton, ImageView imageView2, TextView signinEmailHeaderText,
      TextView signinEmailFooter, TextView signinEmailSubtitle, TextView guideline,
      TextView signinEmailFooterGuide, TextView signinEmailHeaderGuide) {
    this.variant = 2;
    this.rootView = rootView;
    this.signinEmailTopGuide = signinEmailTopGuide;
    this.loginEmailButton = loginEmailButton;
    this.imageView2 = imageView2;
    this.signinEmailHeaderText = signinEmailHeaderText;
    this.signinEmailFooter = signinEmailFooter;
    this.signinEmailSubtitle = signinEmailSubtitle;
    this.guideline = guideline;
    this.signinEmailFooterGuide = signinEmailFooterGuide;
    this.signinEmailHeaderGuide = signinEmailHeaderGuide;
  }

  /**
   * Variant 1 constructor. The four guide fields receive Guidelines, and the root is a
   * ConstraintLayout, which is what getRoot casts to for variant 1.
   */
  public LoginFormBinding(Button loginEmailButton, ImageView imageView2,
      TextView signinEmailHeaderText, TextView signinEmailFooter, TextView signinEmailSubtitle,
      ConstraintLayout rootView, Guideline guideline, Guideline signinEmailFooterGuide,
      Guideline signinEmailHeaderGuide, Guideline signinEmailTopGuide) {
    this.variant = 1;
    this.rootView = rootView;
    this.signinEmailHeaderText = signinEmailHeaderText;
    this.signinEmailFooter = signinEmailFooter;
    this.guideline = guideline;
    this.signinEmailFooterGuide = signinEmailFooterGuide;
    this.signinEmailHeaderGuide = signinEmailHeaderGuide;
    this.signinEmailTopGuide = signinEmailTopGuide;
    this.imageView2 = imageView2;
    this.loginEmailButton = loginEmailButton;
    this.signinEmailSubtitle = signinEmailSubtitle;
  }

  /**
   * Variant 0 constructor, the one bind calls. Bind passes its views in this order:
   * alreadyDriverTextView, apiUrlTextView into signinEmailFooter, containerDebugInfo into
   * signinEmailTopGuide, environmentTextView into signinEmailSubtitle, then the LoginView, the
   * logo, and the support-chat, trouble-logging-in and version-number texts.
   */
  public LoginFormBinding(ScrollView rootView, TextView signinEmailHeaderText,
      TextView signinEmailFooter, LinearLayout signinEmailTopGuide, TextView signinEmailSubtitle,
      LoginView loginEmailButton, ImageView imageView2, TextView guideline,
      TextView signinEmailFooterGuide, TextView signinEmailHeaderGuide) {
    this.variant = 0;
    this.rootView = rootView;
    this.signinEmailHeaderText = signinEmailHeaderText;
    this.signinEmailFooter = signinEmailFooter;
    this.signinEmailTopGuide = signinEmailTopGuide;
    this.signinEmailSubtitle = signinEmailSubtitle;
    this.loginEmailButton = loginEmailButton;
    this.imageView2 = imageView2;
    this.guideline = guideline;
    this.signinEmailFooterGuide = signinEmailFooterGuide;
    this.signinEmailHeaderGuide = signinEmailHeaderGuide;
  }

  @Override
  public View getRoot() {
    // Each cast matches the root type that its variant's constructor requires. Variant 2 skips the
    // cast and returns whatever View was passed.
    switch (variant) {
      case 0:
        return (ScrollView) rootView;
      case 1:
        return (ConstraintLayout) rootView;
      default:
        return rootView;
    }
  }

  /**
   * Binds the login screen (variant 0) from the views of fragment_login.
   */
  public static LoginFormBinding bind(View rootView) {
    // findViewById returns null for an id the layout lacks, and these results go to the
    // constructor as they are. A missing view is therefore stored as null rather than raising an
    // error. The ScrollView cast below throws ClassCastException if rootView is some other type.
    TextView alreadyDriverTextView = rootView.findViewById(R.id.alreadyDriverTextView);
    TextView apiUrlTextView = rootView.findViewById(R.id.apiUrlTextView);
    LinearLayout containerDebugInfo = rootView.findViewById(R.id.containerDebugInfo);
    TextView environmentTextView = rootView.findViewById(R.id.environmentTextView);
    LoginView loginView = rootView.findViewById(R.id.loginView);
    ImageView logoImageView = rootView.findViewById(R.id.logoImageView);
    TextView supportChatTextView = rootView.findViewById(R.id.supportChatTextView);
    TextView troubleLoggingInTextView = rootView.findViewById(R.id.troubleLoggingInTextView);
    TextView versionNumberTextView = rootView.findViewById(R.id.versionNumberTextView);
    return new LoginFormBinding((ScrollView) rootView, alreadyDriverTextView, apiUrlTextView,
        containerDebugInfo, environmentTextView, loginView, logoImageView, supportChatTextView,
        troubleLoggingInTextView, versionNumberTextView);
  }

  // The login screen's names for the fields of variant 0.
  public LoginView getLoginView() {
    // Reads back the LoginView that bind stored in loginEmailButton. The getters below assume a
    // variant 0 binding; other variants keep different widgets in these fields, and the casts can
    // then throw ClassCastException.
    return (LoginView) loginEmailButton;
  }

  public TextView getAlreadyDriverTextView() {
    return signinEmailHeaderText;
  }

  /**
   * Reads the debug-info container that bind stored in signinEmailTopGuide. In variant 1 that
   * field holds a Guideline, so this cast throws.
   */
  public LinearLayout getContainerDebugInfo() {
    return (LinearLayout) signinEmailTopGuide;
  }

  public TextView getSupportChatTextView() {
    // On a variant 1 binding guideline holds a Guideline, which is not a TextView, so this cast
    // throws ClassCastException.
    return (TextView) guideline;
  }

  public TextView getTroubleLoggingInTextView() {
    return (TextView) signinEmailFooterGuide;
  }

  public TextView getVersionNumberTextView() {
    return (TextView) signinEmailHeaderGuide;
  }
}
