/*
 * Routes a click to one handler per kind, and each handler acts on a target object of a fixed
 * type. The handlers clear a text field, toggle password masking, close dialogs and sheets, go
 * back, forward offers, launch a contact intent, show a tooltip balloon, or expand and submit
 * account forms. Kinds 0 to 2 take targets from this package; the rest serve screens and views
 * elsewhere. Each handler works only through its target's own fields and methods, and the listener
 * keeps no state of its own. The three account-form kinds share a two-step flow: a click on a
 * collapsed form opens it for editing, and a later click submits changed values or collapses it.
 */
package app.ui.endicon;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.elvivan.logging.Logger;
import com.elvivan.logging.analytics.firebase.LoggerAnalyticsKt;
import com.ixrerex.defaultui.view.FaceHelpFragment;
import com.telvaria.app.mobile.prod.R;
import com.telvaria.live.app.AppProxy;
import com.telvaria.live.delivery.DeliveryOfferView;
import com.telvaria.live.models.job.DeliveryOffer;
import com.telvaria.live.view.ActionButton2;
import com.telvaria.live.view.PasswordValidationView;
import com.telvaria.live.view.PhotoActionView;
import com.telvaria.live.view.TelvariaEditText;
import com.telvaria.live.view.account.BankAccountForm;
import com.telvaria.live.view.account.ContactInformationForm;
import com.telvaria.live.view.account.DebitCardForm;
import com.skydoves.balloon.Balloon;

import app.account.AccountFormListeners;
import app.account.ChangePasswordFragment;

import ui.binding.AdditionOfferBinding;
import ui.binding.MultiViewBinding;

import compat.ColorResources;

import dashboard.DeliveryCompleteFragment;

import app.deposit.DepositDestination;
import app.deposit.DepositHistoryFragment;
import app.deposit.PromoBreakdownBottomSheet;

import deposit.DepositInfoDialog;

import app.dialogs.FutureOrderDialog;
import app.dialogs.NavErrorDialogFragment;
import app.dialogs.TermsDeclinedDialogFragment;

import app.delivery.offers.ToastHelper;

import account.forms.ExpandState;
import account.forms.ExpandableContainer;
import account.forms.VehicleEditView;

import app.futureorder.FutureDeliveryDetailsSheet;

import app.batch.stop.HelpAccountFragment;
import app.batch.stop.HelpDeliveryFragment;
import app.batch.stop.HelpEarningsFragment;
import app.batch.stop.StopTaskHelpFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import navigation.BackNavigationFragment;

import app.delivery.ui.AdditionalOfferDialogFragment;
import app.delivery.ui.AdditionalOfferListener;
import app.delivery.ui.OfferSelectionListener;
import app.delivery.ui.QueuedOfferDialogFragment;
import app.delivery.ui.QueuedOfferExpiryListener;

import routing.Navigator;

import textutil.StringSplitter;
import textutil.TextExtensionsKt;

import tooltip.BalloonShowTask;

import util.ViewBindings;

import app.map.route.FormValidatorsKt;

import android.net.Uri;

// Shared click listener; the kind selects which target and handler are used.
public final class EndIconClickListener implements View.OnClickListener {

    /**
     * Selects the case in onClick. Any value not matched by cases 0 to 28 falls to the
     * TermsDeclinedDialogFragment handler.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast in the case for kind, otherwise onClick throws
     * ClassCastException.
     */
    public final Object target;

    public EndIconClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        ExpandableContainer.Listener listener;
        // Compared by identity against getState() of the account forms in kinds 23 to 25.
        ExpandState collapsed = ExpandState.COLLAPSED;
        // Both start null and keep that value whenever the debit-card branches do not assign them.
        String value = null;
        String str = null;

        switch (this.kind) {
            case 0:
                ClearTextEndIconDelegate delegate = (ClearTextEndIconDelegate) target;

                EditText editText = delegate.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // The text is cleared before the refresh, so isClearVisible now sees an empty
                    // field and returns false, and the icon hides whenever L0 is null.
                    delegate.refreshVisibility();
                }

                return;

            // Hands the click to MessageDialogKt.onEndIconClick with no checks here.
            case 1:
                ((MessageDialogKt) target).onEndIconClick();

                return;

            case 2:
                PasswordToggleDelegate toggleDelegate = (PasswordToggleDelegate) target;

                TextView textView = toggleDelegate.textView;
                if (textView != null) {
                    // The cursor end is read before the transformation changes and is put back
                    // afterwards. getSelectionEnd returns -1 when there is no selection, and that
                    // case is skipped.
                    int selection = textView.getSelectionEnd();
                    TextView current = toggleDelegate.textView;
                    boolean masked = current != null
                            && current.getTransformationMethod() instanceof PasswordTransformationMethod;
                    // A masked field is shown as plain text by removing the transformation, and
                    // any other field is masked, so each click flips the state.
                    if (masked) {
                        toggleDelegate.textView.setTransformationMethod(null);
                    } else {
                        toggleDelegate.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }

                    if (selection >= 0) {
                        ((EditText) toggleDelegate.textView).setSelection(selection);
                    }

                    // The icon is refreshed last so it reflects the new masking.
                    toggleDelegate.refreshIconState();
                }

                return;

            case 3:
                // Handled entirely by FaceHelpFragment.u with the clicked view.
                FaceHelpFragment.u((FaceHelpFragment) target, v);

                return;

            case 4:
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) target;

                int defaultCode = ChangePasswordFragment.DEFAULT_CODE;
                // checkNotNullParameter throws when the target is null; the same guard opens most
                // of the later kinds.
                Intrinsics.checkNotNullParameter(changePasswordFragment, "this$0");
                // The analytics event is logged before the link lookup, so it is recorded even
                // when no link is configured.
                LoggerAnalyticsKt.recordEvent((Logger) changePasswordFragment.logger.getValue(), ChangePasswordFragment.TitleFactory.INSTANCE);
                AppProxy proxy = AppProxy.instance;
                Uri url = AppProxy.InstanceHolder.getInstance().getConfiguration().url(4);
                // Nothing opens when the configuration returns no url(4).
                if (url != null) {
                    String s = url.toString();
                    Intrinsics.checkNotNullExpressionValue(s, "it.toString()");
                    changePasswordFragment.openUrl(s);
                }

                return;

            case 5:

                DepositHistoryFragment historyFragment = (DepositHistoryFragment) target;
                int defaultIndex = DepositHistoryFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                // Navigates to the deposit list destination through resolve.
                historyFragment.resolve(DepositDestination.DepositListDestination.INSTANCE);

                return;

            case 6:
                com.google.android.material.bottomsheet.BottomSheetDialogFragment sheet = (PromoBreakdownBottomSheet) target;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                // Closes the sheet without setting any result.
                sheet.dismiss();

                return;

            case 7:
                com.google.android.material.bottomsheet.BottomSheetDialogFragment infoDialog = (DepositInfoDialog) target;
                int defaultFlag = DepositInfoDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(infoDialog, "this$0");
                infoDialog.dismiss();

                return;

            case 8:
                ((BackNavigationFragment) target).back();

                return;

            case 9:
                DeliveryCompleteFragment completeFragment = (DeliveryCompleteFragment) target;
                int defVal = DeliveryCompleteFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(completeFragment, "this$0");
                // The fragment's result is resolved before recordRating runs.
                completeFragment.resolve(Unit.INSTANCE);
                completeFragment.recordRating();

                return;

            case 10:
                // The target here is the dialog itself rather than a fragment.
                AlertDialog alertDialog = (AlertDialog) target;

                int completeDefault = DeliveryCompleteFragment.DEFAULT_VALUE;
                alertDialog.dismiss();

                return;

            case 11:
                AdditionalOfferDialogFragment offerDialog = (AdditionalOfferDialogFragment) target;
                int offerFlags = AdditionalOfferDialogFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(offerDialog, "this$0");
                AdditionalOfferListener offerListener = offerDialog.listener;
                if (offerListener != null) {
                    // The optional listener is told first. Then the binding, which must be
                    // non-null or checkNotNull throws, loses its button overlay, the view model is
                    // told, and dismissal comes last.
                    offerListener.onCancelled();
                }

                AdditionOfferBinding binding = offerDialog.binding;
                Intrinsics.checkNotNull(binding);
                binding.offerButton.removeOverlay();
                offerDialog.getViewModel().onOfferDismissed();
                offerDialog.dismiss();

                return;

            case 12:
                DeliveryOfferView offerView = (DeliveryOfferView) target;
                int viewState = DeliveryOfferView.initialState;
                Intrinsics.checkNotNullParameter(offerView, "this$0");
                DeliveryOffer offer = offerView.offer;
                // The selection is reported only when both an offer and a listener are present,
                // and the view's dismissed flag is passed along with it.
                if (offer != null) {
                    OfferSelectionListener listener2 = offerView.listener;
                    if (listener2 != null) {
                        listener2.onOfferSelected(offer, offerView.dismissed);
                    }
                }
                return;

            case 13:
                QueuedOfferDialogFragment queuedDialog = (QueuedOfferDialogFragment) target;

                int queuedFlags = QueuedOfferDialogFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(queuedDialog, "this$0");
                // Follows the same order as kind 11, for the queued-offer dialog.
                QueuedOfferExpiryListener listener3 = queuedDialog.listener;
                if (listener3 != null) {
                    listener3.onCancelled();
                }
                AdditionOfferBinding binding2 = queuedDialog.binding;
                Intrinsics.checkNotNull(binding2);
                binding2.offerButton.removeOverlay();
                queuedDialog.getViewModel().onOfferDismissed();
                queuedDialog.dismiss();

                return;

            case 14:
                FutureDeliveryDetailsSheet detailsSheet = (FutureDeliveryDetailsSheet) target;

                int sheetValue = FutureDeliveryDetailsSheet.zeroValue;
                Intrinsics.checkNotNullParameter(detailsSheet, "this$0");
                // Sets a result map with the single entry "dismiss" to "dismiss" before the sheet
                // closes.
                Navigator.setResult(detailsSheet, ViewBindings.mapOf(new Pair<>("dismiss", "dismiss")));
                detailsSheet.dismiss();

                return;

            // Kinds 15 to 17 each call back() on a help fragment.
            case 15:
                ((HelpAccountFragment) target).back();

                return;

            case 16:
                ((HelpDeliveryFragment) target).back();

                return;

            case 17:
                ((HelpEarningsFragment) target).back();

                return;

            case 18:
                androidx.fragment.app.DialogFragment helpDialog = (StopTaskHelpFragment) target;
                int helpValue = StopTaskHelpFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(helpDialog, "this$0");
                // Closes the help dialog.
                helpDialog.dismiss();

                return;

            case 19:
                ActionButton2 actionButton2 = (ActionButton2) target;
                Intrinsics.checkNotNullParameter(actionButton2, "this$0");
                ActionButton2.ContactAction action = actionButton2.action;
                // Every step is skipped when there is no action, no intent, or no installed app
                // that resolves the intent. Checking resolveActivity for null avoids starting an
                // activity that nothing can handle.
                if (action != null) {
                    Intent intent = action.createIntent();

                    if (intent != null) {
                        PackageManager packageManager = actionButton2.getContext().getPackageManager();

                        if (intent.resolveActivity(packageManager) != null) {
                            Context context = actionButton2.getContext();
                            context.startActivity(intent);
                            // The optional onClick callback runs only after the activity has been
                            // started.
                            Function0<Unit> clickAction = actionButton2.onClick;
                            if (clickAction != null) {
                                clickAction.invoke();
                            }
                        }
                    }
                }

                return;

            case 20:
                PasswordValidationView validationView = (PasswordValidationView) target;
                int validationState = PasswordValidationView.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(validationView, "this$0");
                Balloon balloon = validationView.infoBalloon;

                ImageButton imageButton = validationView.binding.infoButton;
                Intrinsics.checkNotNullExpressionValue(imageButton, "binding.infoButton");
                balloon.getClass();
                // The show is posted to the button's message queue rather than run at once.
                // Nothing is shown while the balloon is already showing.
                View[] views = {imageButton};

                if (!balloon.isShowing()) {
                    imageButton.post(new BalloonShowTask(balloon, imageButton, views, balloon, imageButton, 0, 0));
                }

                return;

            case 21:
                // The target here is a Kotlin function, and it receives the clicked view.
                Function1 onClickCallback = (Function1) target;

                int photoVisibility = PhotoActionView.DEFAULT_VISIBILITY;
                Intrinsics.checkNotNullParameter(onClickCallback, "$tmp0");

                onClickCallback.invoke(v);

                return;

            case 22:
                TelvariaEditText telvariaEditText = (TelvariaEditText) target;

                int editStyle = TelvariaEditText.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(telvariaEditText, "this$0");
                MultiViewBinding binding3 = telvariaEditText.binding;
                // The selection bounds are read before the transformation method changes and are
                // reapplied after, so the cursor and selection survive the switch.
                int selectionStart = ((TextInputEditText) binding3.secondView).getSelectionStart();
                int selectionEnd = ((TextInputEditText) binding3.secondView).getSelectionEnd();

                // With isHintVisible false, the click masks the text and shows ic_eye. With it
                // true, the click reveals the text through HideReturnsTransformationMethod and
                // shows ic_eye_closed.
                if (!telvariaEditText.isHintVisible) {
                    ((ImageButton) binding3.firstView).setImageResource(R.drawable.ic_eye);
                    ((TextInputEditText) binding3.secondView).setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    ((ImageButton) binding3.firstView).setImageResource(R.drawable.ic_eye_closed);
                    ((TextInputEditText) binding3.secondView).setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }

                // Flipping the flag after the switch keeps it in step with the state just applied,
                // ready for the next click.
                telvariaEditText.isHintVisible = !telvariaEditText.isHintVisible;
                ((TextInputEditText) binding3.secondView).setSelection(selectionStart, selectionEnd);

                return;

            case 23:
                BankAccountForm bankForm = (BankAccountForm) target;

                int bankFlags = BankAccountForm.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(bankForm, "this$0");
                // The action button's text colour is reset on every click, whether the form is
                // expanding or submitting.
                bankForm.getActionButton().setTextColor(ColorResources.getColorStateList(bankForm.getContext(), R.color.default_text_color_selector));
                if (bankForm.getState() == collapsed) {
                    // Expanding loads the stored holder name, account number and routing number
                    // into the fields, so editing starts from the saved values.
                    bankForm.getAccountNameEditText().setText(bankForm.getAccountHolderName());
                    bankForm.getAccountNumberEditText().setText(bankForm.getAccountNumber());
                    bankForm.getRoutingEditText().setText(bankForm.getRoutingNumber());

                    TelvariaEditText accountName = bankForm.getAccountNameEditText();
                    int minLength = FormValidatorsKt.minPasswordLength;
                    Intrinsics.checkNotNullParameter(accountName, "<this>");
                    // Each prefilled field is marked at once: blank text shows an error with no
                    // message, and anything else shows as valid.
                    if (TextExtensionsKt.isBlank(accountName.getText())) {
                        accountName.showError(null);
                    } else {
                        accountName.showValid();
                    }
                    TelvariaEditText accountNumberField = bankForm.getAccountNumberEditText();
                    Intrinsics.checkNotNullParameter(accountNumberField, "<this>");
                    if (TextExtensionsKt.isBlank(accountNumberField.getText())) {
                        accountNumberField.showError(null);
                    } else {
                        accountNumberField.showValid();
                    }
                    TelvariaEditText routing = bankForm.getRoutingEditText();
                    Intrinsics.checkNotNullParameter(routing, "<this>");
                    // Routing is valid only at exactly nine characters. For example, "12345678"
                    // shows an error and "123456789" shows valid.
                    if (routing.getText().length() != 9) {
                        routing.showError(null);
                    } else {
                        routing.showValid();
                    }

                    // The same four views go both to buildTransition and to expand.
                    bankForm.expand(bankForm.buildTransition(bankForm.getMessageTextView(), bankForm.getAccountNameEditText(), bankForm.getAccountNumberEditText(), bankForm.getRoutingEditText()), bankForm.getMessageTextView(), bankForm.getAccountNameEditText(), bankForm.getAccountNumberEditText(), bankForm.getRoutingEditText());
                    bankForm.getActionButton().setText(bankForm.getResources().getString(R.string.label_done));
                    // Submit enablement is recomputed only after the fields are filled and the
                    // button text is set.
                    bankForm.updateSubmitEnabled();
                    listener = bankForm.getListener();
                    if (listener != null) {
                        listener.onCollapsed();
                    }
                } else {
                    // Each flag is true when the field text differs from the stored value, because
                    // XOR with true negates areEqual.
                    boolean areEqual = Intrinsics.areEqual(bankForm.getAccountHolderName(), bankForm.getAccountNameEditText().getText()) ^ true;
                    boolean areEqual2 = Intrinsics.areEqual(bankForm.getAccountNumber(), bankForm.getAccountNumberEditText().getText()) ^ true;
                    boolean areEqual3 = (true ^ Intrinsics.areEqual(bankForm.getRoutingNumber(), bankForm.getRoutingEditText().getText()));

                    // A change in any one field submits all three field texts. For example, a
                    // stored routing "123456789" against field text "123456780" sets the third
                    // flag and submits. With no change, the form just collapses.
                    if (areEqual || areEqual2 || areEqual3) {
                        AccountFormListeners.BankListener callback = bankForm.getBankFormListener();
                        if (callback != null) {
                            callback.onBankAccountSubmitted(bankForm.getAccountNameEditText().getText(), bankForm.getAccountNumberEditText().getText(), bankForm.getRoutingEditText().getText());
                        }
                    } else {
                        bankForm.finishCollapse();
                    }
                }

                return;

            case 24:
                ContactInformationForm contactForm = (ContactInformationForm) target;

                int contactValue = ContactInformationForm.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(contactForm, "this$0");
                // Expanding copies the two stored values into the two fields, then expands with a
                // transition that also covers the base constraint layout, and sets the button to
                // label_done.
                if (contactForm.getState() == collapsed) {
                    contactForm.getEmailAddressEditText().setText(contactForm.getMobileNumber());
                    contactForm.getMobileNumberEditText().setText(contactForm.getEmailAddress());
                    contactForm.expand(contactForm.buildTransition(contactForm.getMobileNumberEditText(), contactForm.getEmailAddressEditText(), contactForm.getBaseConstraintLayout()), contactForm.getMobileNumberEditText(), contactForm.getEmailAddressEditText());
                    contactForm.getActionButton().setText(contactForm.getResources().getString(R.string.label_done));
                    listener = contactForm.getListener();
                    if (listener != null) {
                        listener.onCollapsed();
                    }
                } else {
                    boolean areEqual4 = Intrinsics.areEqual(contactForm.getMobileNumber(), contactForm.getEmailAddressEditText().getText()) ^ true;
                    // The value from getEmailAddress passes through ToastHelper.normalizeValue
                    // before it is compared with the mobile field.
                    boolean mobileChanged = !Intrinsics.areEqual(ToastHelper.normalizeValue(contactForm.getEmailAddress()), contactForm.getMobileNumberEditText().getText());
                    // When both fields have changed, one combined callback is sent. Otherwise the
                    // else-if chain checks the email field and then the mobile field, so exactly
                    // one callback or finishCollapse runs per click. For example, editing only the
                    // email field makes mobileChanged false, fails this test and reaches
                    // onEmailChanged.
                    if (mobileChanged && areEqual4) {
                        AccountFormListeners.ContactListener callback2 = contactForm.getContactFormListener();
                        if (callback2 != null) {
                            callback2.onEmailAndPhoneChanged(contactForm.getEmailAddressEditText().getText(), contactForm.getMobileNumberEditText().getText());
                        }
                    } else if (!Intrinsics.areEqual(contactForm.getMobileNumber(), contactForm.getEmailAddressEditText().getText())) {
                        AccountFormListeners.ContactListener callback3 = contactForm.getContactFormListener();
                        if (callback3 != null) {
                            callback3.onEmailChanged(contactForm.getEmailAddressEditText().getText());
                        }
                    } else if (!Intrinsics.areEqual(ToastHelper.normalizeValue(contactForm.getEmailAddress()), contactForm.getMobileNumberEditText().getText())) {
                        AccountFormListeners.ContactListener callback4 = contactForm.getContactFormListener();
                        if (callback4 != null) {
                            callback4.onPhoneChanged(contactForm.getMobileNumberEditText().getText());
                        }
                    } else {
                        contactForm.finishCollapse();
                    }
                }

                return;

            case 25:
                DebitCardForm debitForm = (DebitCardForm) target;

                int debitFlags = DebitCardForm.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(debitForm, "this$0");
                // As in the bank form, the button colour is reset before branching.
                debitForm.getActionButton().setTextColor(ColorResources.getColorStateList(debitForm.getContext(), R.color.default_text_color_selector));
                if (debitForm.getState() == collapsed) {
                    String expiryMonth = debitForm.getExpiryMonth();
                    // The expiry text stays null only when both month and year are missing.
                    if (!(expiryMonth == null || TextExtensionsKt.isBlank(expiryMonth))
                            || !(debitForm.getExpiryYear() == null || TextExtensionsKt.isBlank(debitForm.getExpiryYear()))) {
                        String monthText = debitForm.getExpiryMonth();
                        String monthPart = monthText == null ? "" : monthText;
                        String yearPart = debitForm.getExpiryYear();
                        if (yearPart == null) {
                            yearPart = "";
                        }

                        // For month "07" and a null year this yields "07/". With both missing, str
                        // stays null and the expiry field is set to null.
                        str = monthPart + '/' + yearPart;
                    }

                    // The expiry field holds month and year together as one "month/year" text.
                    debitForm.getCardNumberEditText().setText(debitForm.getCardNumber());
                    debitForm.getExpiryYearEditText().setText(str);
                    debitForm.getCvvEditText().setText(debitForm.getCvv());
                    debitForm.getActionButton().setText(debitForm.getResources().getString(R.string.label_done));
                    debitForm.expand(debitForm.buildTransition(debitForm.getMessageTextView(), debitForm.getCardNumberEditText(), debitForm.getExpiryYearEditText(), debitForm.getCvvEditText()), debitForm.getMessageTextView(), debitForm.getCardNumberEditText(), debitForm.getExpiryYearEditText(), debitForm.getCvvEditText());
                    debitForm.updateSubmitEnabled();
                    listener = debitForm.getListener();
                    if (listener != null) {
                        listener.onCollapsed();
                    }
                } else {
                    String cardNumber = debitForm.getCardNumber();
                    if (cardNumber != null) {
                        // The stored card number and the field text are both compared only after
                        // ToastHelper.normalizeOtherValue. A null stored number leaves value null.
                        value = (ToastHelper.normalizeOtherValue(cardNumber));
                    }

                    boolean cardChanged = !Intrinsics.areEqual(value, ToastHelper.normalizeOtherValue(debitForm.getCardNumberEditText().getText()));
                    // The expiry check rebuilds "month/year" from the stored parts and compares it
                    // with the field text.
                    boolean areEqual5 = (Intrinsics.areEqual(debitForm.getExpiryMonth() + "/" + debitForm.getExpiryYear(), debitForm.getExpiryYearEditText().getText()) ^ true);
                    boolean areEqual6 = (Intrinsics.areEqual(debitForm.getCvv(), debitForm.getCvvEditText().getText()) ^ true);

                    if (cardChanged || areEqual5 || areEqual6) {
                        String expiryText = debitForm.getExpiryYearEditText().getText();
                        Intrinsics.checkNotNullParameter(expiryText, "<this>");
                        // The edited expiry text is split by a StringSplitter built with "/", and
                        // its first two pieces go out as month and year.
                        String[] parts = (new StringSplitter("/").split(expiryText).toArray(new String[0]));
                        String splitMonth = parts[0];
                        String splitYear = parts[1];
                        AccountFormListeners.DebitListener callback5 = debitForm.getDebitFormListener();
                        if (callback5 != null) {
                            callback5.onDebitCardSubmitted(debitForm.getCardNumberEditText().getText(), splitMonth, splitYear, debitForm.getCvvEditText().getText());
                        }
                        // The action button is disabled after a submit, and the form is not
                        // collapsed here.
                        debitForm.getActionButton().setEnabled(false);
                    } else {
                        debitForm.finishCollapse();
                    }
                }

                return;

            case 26:

                // Handled entirely by VehicleEditView.startEditing.
                VehicleEditView.startEditing((VehicleEditView) target);

                return;

            case 27:

                FutureOrderDialog futureOrderDialog = (FutureOrderDialog) target;

                int futureDefault = FutureOrderDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(futureOrderDialog, "this$0");
                // Cancels and dismisses through the dialog's own method.
                futureOrderDialog.cancelAndDismiss();

                return;

            case 28:
                NavErrorDialogFragment errorDialog = (NavErrorDialogFragment) target;

                int errorFlags = NavErrorDialogFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(errorDialog, "this$0");
                AppProxy appProxy = AppProxy.instance;
                // The support conversations are opened with the dialog's context before the dialog
                // is dismissed.
                AppProxy.InstanceHolder.getInstance().getSupport().openConversations(errorDialog.requireContext());
                errorDialog.dismiss();

                return;

            default:
                // Any kind without its own case lands here, so the target must be a
                // TermsDeclinedDialogFragment.
                TermsDeclinedDialogFragment termsDeclinedDialogFragment = (TermsDeclinedDialogFragment) target;

                int termsFlags = TermsDeclinedDialogFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(termsDeclinedDialogFragment, "this$0");
                termsDeclinedDialogFragment.cancelAndDismiss();

                return;
        }
    }
}
