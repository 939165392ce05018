/*
 * Runnable that fills in one account screen of an AccountFragment, with kind choosing the work.
 * Kind 0 fills the expanded scene: payout heading, debit card, bank and contact forms, profile
 * photo and name, version text, and every link and button. Kind 1 fills the collapsed scene with
 * its buttons, earnings card, vehicle form listener, photo and name. Any other kind only shows the
 * get-paid view inside the expanded scene. Data comes from the fragment's view model and listener
 * getters, and every click goes to an AccountClickListener holding the fragment and an action
 * number. The scene field that a branch reads must be set on the fragment before run, or run
 * throws.
 */
package app.account;

import com.telvaria.live.account.AccountFragment;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.delivery.offers.ToastHelper;
import app.flow.AccountContext;
import app.flow.AccountDriver;
import app.flow.AsyncLoader;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telvaria.app.mobile.prod.R;
import com.telvaria.live.api.utils.Date_ExtensionKt;
import com.telvaria.live.app.AppProxy;
import com.telvaria.live.models.banking.LinkBankAccountResponse;
import com.telvaria.live.view.account.AccountVehicleForm;
import com.telvaria.live.view.account.BankAccountForm;
import com.telvaria.live.view.account.ContactInformationForm;
import com.telvaria.live.view.account.DebitCardForm;
import com.telvaria.live.view.account.GetPaidView;

import java.util.Date;

import app.ui.ViewStylesKt;
import utils.Extensions;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Intrinsics;

public final class AccountLayoutSetup implements Runnable {
    /**
     * Selects the branch in run: 0 does the expanded setup, 1 the collapsed setup, and anything
     * else the get-paid reveal.
     */
    public final int kind;
    /**
     * Fragment whose scenes, view model and listeners every branch reads; each branch checks it
     * for null before using it.
     */
    public final AccountFragment target;

    /**
     * Arguments come fragment first, then kind, the reverse of the field order.
     */
    public AccountLayoutSetup(AccountFragment accountFragment, int i) {
        this.kind = i;
        this.target = accountFragment;
    }

    @Override
    public final void run() {
        String str;
        switch (this.kind) {
            case 0:
                AccountFragment accountFragment = this.target;
                int i = AccountFragment.DEFAULT_CODE;
                // Throws NullPointerException naming this$0 if target is null, before any view is
                // touched.
                Intrinsics.checkNotNullParameter(accountFragment, "this$0");
                // Runs before any view work in both layout branches; the get-paid branch does not
                // call it.
                accountFragment.updatePaymentState(false);
                j4.t_2 expandedScene = accountFragment.accountExpandedScene;
                // An unset accountExpandedScene throws UninitializedPropertyAccessException here,
                // so run must come after the fragment assigns that field.
                if (expandedScene == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("accountExpandedScene");
                    throw null;
                }
                // Root under which every findViewById in this branch searches; each id used below
                // must exist in it, since findViewById returns null for a missing id and the calls
                // on the result would then fail.
                View view = expandedScene.getC();
                // Action numbers are per control and per scene: the support icon gets 4 here but 0
                // in the collapsed scene, and the back button gets 12 here but 3 there.
                final int contactSupportAction = 4;
                view.findViewById(R.id.contactSupportImageView).setOnClickListener(new AccountClickListener(accountFragment, contactSupportAction));
                final TextView textView = (TextView) view.findViewById(R.id.payoutNevermindTextView);
                Intrinsics.checkNotNullExpressionValue(textView, "setupExpandedLayout$lambda$52$lambda$51$lambda$26");
                // Link-styled text views get applyLinkStyle before their listener; the same
                // pairing repeats for change password, logout, delete account and both help links.
                ViewStylesKt.applyLinkStyle(textView);
                final int nevermindAction = 6;
                textView.setOnClickListener(new AccountClickListener(accountFragment, nevermindAction));
                // With payouts enabled, the header shows the onboarding payment texts; otherwise
                // it shows how many days remain until the next payout.
                if (accountFragment.getViewModel().isPayoutEnabled()) {
                    ((TextView) view.findViewById(R.id.accountPayoutTextView)).setText(R.string.on_boarding_payment_info_title);
                    ((TextView) view.findViewById(R.id.payoutMessageTextView)).setText(R.string.on_boarding_payment_info_description);
                    View textView2 = view.findViewById(R.id.accountPayoutTextView);
                    Intrinsics.checkNotNullExpressionValue(textView2, "findViewById<TextView>(R.id.accountPayoutTextView)");
                    // Both branches end by passing the header and message views to
                    // ToastHelper.updateState with false, after their text has been set.
                    ToastHelper.updateState(textView2, false);
                    View textView3 = view.findViewById(R.id.payoutMessageTextView);
                    Intrinsics.checkNotNullExpressionValue(textView3, "findViewById<TextView>(R.id.payoutMessageTextView)");
                    ToastHelper.updateState(textView3, false);
                } else {
                    TextView textView4 = (TextView) view.findViewById(R.id.accountPayoutTextView);
                    int todaysAdjustedDate = Date_ExtensionKt.getTodaysAdjustedDate(new Date());
                    int i4 = accountFragment.getDayOfPayout();
                    // Days until payout, wrapping around the week: today 5 and payout day 2 give
                    // (7 - 5 + 2) % 7 = 4, and today 3 with payout day 3 gives 7 % 7 = 0. With
                    // both values between 0 and 6, the result stays in 0..6.
                    int i5 = (((7 - todaysAdjustedDate) + i4) % 7) + 0;
                    // Zero means payout is today, which uses its own string instead of a day
                    // count.
                    if (i5 == 0) {
                        str = accountFragment.getString(R.string.account_payout_greeting_today);
                        Intrinsics.checkNotNullExpressionValue(str, "{\n                    ge…_today)\n                }");
                    } else {
                        // i5 both picks the plural form and fills it, so a value of 4 becomes the
                        // days plural with 4, which is then formatted into
                        // account_payout_greeting.
                        String quantityString = accountFragment.getResources().getQuantityString(R.plurals.days, i5, Integer.valueOf(i5));
                        Intrinsics.checkNotNullExpressionValue(quantityString, "resources.getQuantityStr…out\n                    )");
                        String string = accountFragment.getString(R.string.account_payout_greeting, quantityString);
                        Intrinsics.checkNotNullExpressionValue(string, "{\n                    //…, days)\n                }");
                        str = string;
                    }
                    textView4.setText(str);
                    ((TextView) view.findViewById(R.id.payoutMessageTextView)).setText(accountFragment.getString(R.string.account_daily_payout_explanation));
                    View textView5 = view.findViewById(R.id.accountPayoutTextView);
                    Intrinsics.checkNotNullExpressionValue(textView5, "findViewById<TextView>(R.id.accountPayoutTextView)");
                    ToastHelper.updateState(textView5, false);
                    View textView6 = view.findViewById(R.id.payoutMessageTextView);
                    Intrinsics.checkNotNullExpressionValue(textView6, "findViewById<TextView>(R.id.payoutMessageTextView)");
                    ToastHelper.updateState(textView6, false);
                }
                DebitCardForm debitCardForm = (DebitCardForm) view.findViewById(R.id.debitCardForm);
                // A missing bank response passes null details to each form; the payout flag and
                // the shared form expansion listener go to both forms alike.
                LinkBankAccountResponse cardResponse = accountFragment.getViewModel().getBankAccountResponse();
                debitCardForm.populate(cardResponse != null ? cardResponse.getCreditCardDetails() : null, accountFragment.getDebitCardListener(), accountFragment.getFormExpansionListener(), accountFragment.getViewModel().isPayoutEnabled());
                BankAccountForm bankAccountForm = (BankAccountForm) view.findViewById(R.id.bankAccountForm);
                LinkBankAccountResponse bankResponse = accountFragment.getViewModel().getBankAccountResponse();
                bankAccountForm.populate(bankResponse != null ? bankResponse.getStripeBankDetails() : null, accountFragment.getBankAccountListener(), accountFragment.getFormExpansionListener(), accountFragment.getViewModel().isPayoutEnabled());
                ContactInformationForm contactForm = (ContactInformationForm) view.findViewById(R.id.contactInfoForm);
                String emailAddress = accountFragment.getViewModel().getAccountName();
                AccountContext accountContext = accountFragment.getViewModel().getAccount();
                AccountDriver driver;
                String primaryPhoneNum;
                // Falls back to an empty phone when the account, its driver or the driver's mobile
                // number is null, so populate always receives a non-null string.
                if (accountContext == null || (driver = accountContext.getDriver()) == null || (primaryPhoneNum = driver.getMobileNo()) == null) {
                    primaryPhoneNum = "";
                }
                contactForm.populate(emailAddress, primaryPhoneNum, accountFragment.getUiManagerCallback(), accountFragment.getFormExpansionListener());
                final TextView textView7 = (TextView) view.findViewById(R.id.changePasswordTextView);
                Intrinsics.checkNotNullExpressionValue(textView7, "setupExpandedLayout$lambda$52$lambda$51$lambda$31");
                ViewStylesKt.applyLinkStyle(textView7);
                textView7.setOnClickListener(new AccountClickListener(accountFragment, 7));
                ((SimpleDraweeView) view.findViewById(R.id.accountProfileImageView)).setImageURI(accountFragment.getViewModel().photoUrl());
                View findViewById = view.findViewById(R.id.onBoardingCheckImage);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById<ImageView>(R.id.onBoardingCheckImage)");
                // The check image is visible (0, View.VISIBLE) only when input is a
                // DriverProfileLoader whose forceRefresh is true; any other loader, or null, gives
                // 8 (View.GONE).
                AsyncLoader asyncLoader = accountFragment.input;
                DriverProfileLoader driverProfileLoader = asyncLoader instanceof DriverProfileLoader ? (DriverProfileLoader) asyncLoader : null;
                findViewById.setVisibility((driverProfileLoader != null ? driverProfileLoader.getForceRefresh() : false) ? 0 : 8);
                ((SimpleDraweeView) view.findViewById(R.id.stubAccountProfileImageView)).setImageURI(accountFragment.getViewModel().photoUrl());
                TextView textView8 = (TextView) view.findViewById(R.id.accountDriverName);
                textView8.setText(accountFragment.getViewModel().getFullName());
                // The verified icon goes in the end drawable slot when setup is complete;
                // otherwise all slots are cleared, so a rerun on the same view drops an icon set
                // earlier.
                if (accountFragment.getViewModel().isSetupComplete()) {
                    textView8.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verified_icon, 0);
                } else {
                    textView8.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
                view.findViewById(R.id.photoUploadImageView).setOnClickListener(new AccountClickListener(accountFragment, 8));
                final TextView textView9 = (TextView) view.findViewById(R.id.logoutTextView);
                Intrinsics.checkNotNullExpressionValue(textView9, "setupExpandedLayout$lambda$52$lambda$51$lambda$39");
                ViewStylesKt.applyLinkStyle(textView9);
                textView9.setOnClickListener(new AccountClickListener(accountFragment, 9));
                final TextView textView10 = (TextView) view.findViewById(R.id.deleteAccountTextView);
                Intrinsics.checkNotNullExpressionValue(textView10, "setupExpandedLayout$lambda$52$lambda$51$lambda$41");
                ViewStylesKt.applyLinkStyle(textView10);
                textView10.setOnClickListener(new AccountClickListener(accountFragment, 10));
                TextView versionTextView = (TextView) view.findViewById(R.id.versionNumberTextView);
                // The version text formats two arguments into account_app_version: the result of
                // ql.o_2.i1 on the version literal and "-", then the build number literal.
                // Resources come from the AppProxy instance, not from the fragment.
                Resources resources = AppProxy.InstanceHolder.getInstance().getResources();
                Object[] formatArgs = new Object[2];
                AppProxy.InstanceHolder.getInstance();
                formatArgs[0] = ql.o_2.i1("3.6.0-prod", "-");
                AppProxy.InstanceHolder.getInstance();
                formatArgs[1] = "1174";
                versionTextView.setText(resources.getString(R.string.account_app_version, formatArgs));
                ((TextView) view.findViewById(R.id.earningsReportButton)).setOnClickListener(new AccountClickListener(accountFragment, 11));
                view.findViewById(R.id.backButtonImageView).setOnClickListener(new AccountClickListener(accountFragment, 12));
                final TextView textView11 = (TextView) view.findViewById(R.id.helpLinkTextView);
                Intrinsics.checkNotNullExpressionValue(textView11, "setupExpandedLayout$lambda$52$lambda$51$lambda$47");
                ViewStylesKt.applyLinkStyle(textView11);
                textView11.setOnClickListener(new AccountClickListener(accountFragment, 13));
                // The help links in the main and stub areas each get link styling, with distinct
                // action numbers 13 and 14.
                final TextView textView12 = (TextView) view.findViewById(R.id.stubHelpLinkTextView);
                Intrinsics.checkNotNullExpressionValue(textView12, "setupExpandedLayout$lambda$52$lambda$51$lambda$49");
                ViewStylesKt.applyLinkStyle(textView12);
                textView12.setOnClickListener(new AccountClickListener(accountFragment, 14));
                ((ConstraintLayout) view.findViewById(R.id.payment_history_container)).setOnClickListener(new AccountClickListener(accountFragment, 5));
                return;
            case 1:
                AccountFragment accountFragment2 = this.target;
                int i6 = AccountFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(accountFragment2, "this$0");
                accountFragment2.updatePaymentState(false);
                // The collapsed branch needs accountCollapsedScene; if it is unset, this throws
                // UninitializedPropertyAccessException before any view is touched.
                j4.t_2 collapsedScene = accountFragment2.accountCollapsedScene;
                if (collapsedScene == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("accountCollapsedScene");
                    throw null;
                }
                View view2 = collapsedScene.getC();
                int collapsedSupportAction = 0;
                // Actions 0 to 3 belong to the collapsed scene's support icon, profile card, help
                // link and back button, in that order.
                view2.findViewById(R.id.contactSupportImageView).setOnClickListener(new AccountClickListener(accountFragment2, collapsedSupportAction));
                view2.findViewById(R.id.profileCardView).setOnClickListener(new AccountClickListener(accountFragment2, 1));
                TextView textView13 = (TextView) view2.findViewById(R.id.helpLinkTextView);
                Intrinsics.checkNotNullExpressionValue(textView13, "setupCollapsedLayout$lambda$23$lambda$22$lambda$15");
                ViewStylesKt.applyLinkStyle(textView13);
                textView13.setOnClickListener(new AccountClickListener(accountFragment2, 2));
                view2.findViewById(R.id.backButtonImageView).setOnClickListener(new AccountClickListener(accountFragment2, 3));
                ComposeView composeView = (ComposeView) view2.findViewById(R.id.earnings_card_container);
                // The earnings card is drawn by Compose: ComposeContentInitializer, built with the
                // view and the fragment, is wrapped as a tracked composable lambda and set as the
                // view's content.
                composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-912865657, true, new ComposeContentInitializer(composeView, accountFragment2)));
                ((AccountVehicleForm) view2.findViewById(R.id.accountVehicleForm)).setAccountFormListener(accountFragment2.vehicleListener);
                ((SimpleDraweeView) view2.findViewById(R.id.accountProfileImageView)).setImageURI(accountFragment2.getViewModel().photoUrl());
                TextView textView14 = (TextView) view2.findViewById(R.id.accountDriverName);
                textView14.setText(accountFragment2.getViewModel().getFullName());
                // Same verified-icon rule as the expanded scene; both outcomes return, which ends
                // the branch.
                if (accountFragment2.getViewModel().isSetupComplete()) {
                    textView14.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verified_icon, 0);
                    return;
                } else {
                    textView14.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    return;
                }
            default:
                // Any kind other than 0 or 1 lands here; this branch skips updatePaymentState and
                // reads only the expanded scene.
                AccountFragment accountFragment3 = this.target;
                int i8 = AccountFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(accountFragment3, "this$0");
                // Reads accountExpandedScene despite the local's name, so that scene must be
                // initialized or this throws.
                j4.t_2 paidScene = accountFragment3.accountExpandedScene;
                if (paidScene == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("accountExpandedScene");
                    throw null;
                }
                View findViewById2 = paidScene.getC().findViewById(R.id.getPaidView);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "accountExpandedScene.sce…idView>(R.id.getPaidView)");
                // The cast requires the getPaidView id to be a GetPaidView, which is passed with
                // true to Extensions.show.
                Extensions.show((GetPaidView) findViewById2, true);
                return;
        }
    }
}
