/*
 * Routes LiveData emissions from many screens through one Observer type. Each instance pairs a
 * target object with an integer kind, and onChanged casts both the target and the emitted value to
 * the types that kind expects before running that screen's reaction. Kinds 0 to 3 forward to
 * static methods on the target's class. The other branches run inline: they show or clear error
 * states, fill and expand a help section, refetch configuration, or open a URL through the
 * fragment's result launcher. The kind must match the target's class, or the cast fails on the
 * first emission.
 */
package com.elvivan.flowkit.android;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.webview.FlowDismissResult;
import app.webview.FlowResult;
import app.webview.SupportWebViewFragment;
import app.webview.SupportWebViewScreenFragment;

import com.ixrerex.defaultui.view.ConfirmationFragment;
import com.ixrerex.defaultui.view.DigitalIdentityFragment;
import com.ixrerex.defaultui.view.FaceHelpFragment;
import com.ixrerex.sdk.enums.IxrerexScanStep;
import com.telvaria.live.api.errors.TelvariaApiError;
import com.telvaria.live.view.ChangePasswordView;
import com.telvaria.live.view.TelvariaEditText;
import com.telvaria.live.view.help.HelpKnowMoreSection;

import com.telvaria.live.account.AccountFragment;
import app.account.ChangePasswordFragment;
import app.account.OnBoardingAccountFragment;

import account.ConfigurationManager;

import app.batch.stop.HelpEarningsFragment;

import app.delivery.offers.ToastHelper;

import app.flow.ChangePasswordContext;

import androidx.core.app.BundleCompat;

import java.util.List;


import util.ReservationRequests;

import com.telvaria.app.mobile.prod.databinding.FragmentChangePasswordBinding;

// Single LiveData observer class; `kind` selects which target's handler runs.
public final class DispatchingObserver implements Observer {
    /**
     * Chooses the branch in onChanged; 0 to 9 have their own cases, and every other value,
     * negatives included, selects the last branch.
     */
    public final int kind;
    /**
     * Owner of the reaction; it is cast to the class the kind expects on every emission, so it
     * must be an instance of that class.
     */
    public final Object target;

    /**
     * Arguments come target first, then kind, the reverse of the field order.
     */
    public DispatchingObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Each case returns at once, so exactly one branch runs per emission.
        switch (kind) {
            // Kinds 0 to 3 only cast and forward; kinds 1 to 3 expect the emitted value to be a
            // scan step.
            case 0: FlowFragment.t((FlowFragment) target, value); return;                         // FlowFragment
            case 1: ConfirmationFragment.t((ConfirmationFragment) target, (IxrerexScanStep) value); return;
            case 2: DigitalIdentityFragment.t((DigitalIdentityFragment) target, (IxrerexScanStep) value); return;
            case 3: FaceHelpFragment.t((FaceHelpFragment) target, (IxrerexScanStep) value); return;
            case 4: { AccountFragment tgt = (AccountFragment) target; kotlin.Pair it = (kotlin.Pair) value;
                int i = AccountFragment.DEFAULT_CODE;
                // The error is shown first, then the error state is set to null so the same pair
                // is not shown again when the current value is redelivered. That null write
                // reaches this observer too and is dropped by the null check.
                if (it != null) { ReservationRequests.showError(tgt, (Throwable) it.getFirst(), (String) it.getSecond()); tgt.getViewModel().getErrorState().setValue(null); }
                return; }
            case 5: { ChangePasswordFragment tgt = (ChangePasswordFragment) target; ChangePasswordContext it = (ChangePasswordContext) value;
                int i = ChangePasswordFragment.DEFAULT_CODE;
                // The context itself is read without a null check, so each emission must carry
                // one. A non-null error shows the general error view before any type-specific
                // feedback, and a null error hides it in the else branch.
                Throwable err = it.getErr();
                if (err != null) {
                    FragmentChangePasswordBinding binding = tgt.getBinding(); TextView tv1 = binding.changePasswordErrorTextView;
                    ToastHelper.showView(tv1, true);
                    // Only IncorrectPassword and PasswordToShort get field-level feedback. Any
                    // other TelvariaApiError only shows the first view.
                    TelvariaApiError se = (TelvariaApiError) err;
                    if (se instanceof TelvariaApiError.IncorrectPassword) {
                        FragmentChangePasswordBinding currentBinding = tgt.getBinding();
                        ChangePasswordView cpm = currentBinding.changePasswordView;
                        // For an incorrect password, both entered passwords are written back into
                        // their fields, and the current-password field is given an error state
                        // with a null message.
                        String oldPassword = it.getOldPassword(); String newPassword = it.getNewPassword();
                        ((TelvariaEditText) cpm.binding.currentPasswordEditText).setText(oldPassword); ((TelvariaEditText) cpm.binding.newPasswordEditText).setText(newPassword);
                        TelvariaEditText telvariaEditText = (TelvariaEditText) cpm.binding.currentPasswordEditText;
                        telvariaEditText.showError(null);
                    } else if (se instanceof TelvariaApiError.PasswordToShort) {
                        FragmentChangePasswordBinding currentBinding = tgt.getBinding();
                        // A too-short password shows the confirm-password error text in addition
                        // to the general error view.
                        TextView tv2 = currentBinding.changePasswordView.binding.confirmPasswordErrorTextView;
                        ToastHelper.showView(tv2, true);
                    }
                } else { FragmentChangePasswordBinding binding = tgt.getBinding(); TextView tv = binding.changePasswordErrorTextView; ToastHelper.hideView(tv, true); }
                return; }
            case 6: { OnBoardingAccountFragment tgt = (OnBoardingAccountFragment) target; kotlin.Pair it = (kotlin.Pair) value;
                int i = OnBoardingAccountFragment.DEFAULT_CODE;
                // Same handling as kind 4, except the error state is cleared before the error is
                // shown.
                if (it != null) { tgt.getViewModel().getErrorState().setValue(null); ReservationRequests.showError(tgt, (Throwable) it.getFirst(), (String) it.getSecond()); }
                return; }
            case 7: { HelpEarningsFragment tgt = (HelpEarningsFragment) target; List it = (List) value;
                int i = HelpEarningsFragment.DEFAULT_INDEX;
                // Both reads of knowMoreSection are null-checked, so an emission while the section
                // is absent does nothing.
                HelpKnowMoreSection section = tgt.knowMoreSection;
                if (section != null) {
                    HelpEarningsFragment.KnowMoreItemClickListener knowMoreItemClickListener = new HelpEarningsFragment.KnowMoreItemClickListener(tgt);
                    // Items are set with a click listener bound to this fragment, and the section
                    // is then expanded, so every emission reopens it.
                    int i2 = HelpKnowMoreSection.stableFlag; section.setItems(it, null, knowMoreItemClickListener); }
                HelpKnowMoreSection currentSection = tgt.knowMoreSection; if (currentSection != null) { currentSection.expand(); }
                return; }
            case 8: { ConfigurationManager tgt = (ConfigurationManager) target; Boolean it = (Boolean) value;
                // The Boolean is never read: any emission, true or false, triggers a fetch.
                tgt.fetchConfigurations();
                return; }
            case 9: { SupportWebViewFragment tgt = (SupportWebViewFragment) target; String it = (String) value;
                int i = SupportWebViewFragment.RESULT_NONE;
                // A null or empty URL finishes with Done instead of opening anything; for example,
                // an emitted "" resolves at once.
                if (it == null || it.length() == 0) { tgt.resolve(FlowResult.Done.INSTANCE); }
                else { Intent intent = new Intent("android.intent.action.VIEW");
                    // A new intent never carries the session extra, so this block always runs and
                    // stores a null session binder. That marks the intent as a custom tab request
                    // with no bound session.
                    if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) { Bundle bundle = new Bundle();
                        BundleCompat.putBinder(bundle, "android.support.customtabs.extra.SESSION", null); intent.putExtras(bundle); }
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    intent.putExtras(new Bundle());
                    intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                    Uri parse = Uri.parse(it);
                    intent.setData(parse);
                    // If no activity accepts the custom tab intent, a plain VIEW intent with the
                    // same URI is launched instead; an exception from that second launch is not
                    // caught here.
                    try { tgt.resultLauncher.launch(intent); }
                    catch (ActivityNotFoundException error) { Intent intent2 = new Intent("android.intent.action.VIEW");
                        Uri parse2 = Uri.parse(it); intent2.setData(parse2); tgt.resultLauncher.launch(intent2); } }
                return; }
            // Same steps as kind 9, except that a null or empty URL resolves with Dismissed rather
            // than Done.
            default: { SupportWebViewScreenFragment tgt = (SupportWebViewScreenFragment) target; String it = (String) value;
                int i = SupportWebViewScreenFragment.RESULT_NONE;
                if (it == null || it.length() == 0) { tgt.resolve(FlowDismissResult.Dismissed.INSTANCE); }
                else { Intent intent = new Intent("android.intent.action.VIEW");
                    if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) { Bundle bundle = new Bundle();
                        BundleCompat.putBinder(bundle, "android.support.customtabs.extra.SESSION", null); intent.putExtras(bundle); }
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    intent.putExtras(new Bundle());
                    intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                    Uri parse = Uri.parse(it);
                    intent.setData(parse);
                    try { tgt.resultLauncher.launch(intent); }
                    catch (ActivityNotFoundException error) { Intent intent2 = new Intent("android.intent.action.VIEW");
                        Uri parse2 = Uri.parse(it); intent2.setData(parse2); tgt.resultLauncher.launch(intent2); } }
                return; }
        }
    }
}
