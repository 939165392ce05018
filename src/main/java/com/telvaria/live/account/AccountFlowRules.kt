package com.telvaria.live.account

import app.account.AccountChange
import app.account.DateFilter
import app.account.EarningsRange
import app.flow.ChangePasswordContext
import app.flow.MultifactorContext
import app.flow.NavState
import app.flow.SubmitChangePasswordContext
import app.mfa.MfaViewResult
import com.elvivan.flowkit.Result
import com.telvaria.live.api.utils.weekRange
import java.time.LocalDate

/*
 * The rules of the account flow: the state that each step's result leads to. A screen that the
 * driver leaves, or a help flow that ends, goes back to the account screen with its profile
 * reloaded (ProfileReloadState); a server step that failed has shown its error already and goes
 * back to the screen it came from.
 */

fun NavState.FromOpen.toState(): NavState = when (this) {
    is NavState.FromOpen.Next -> NavState.StartState
}

fun NavState.FromStart.toState(): NavState = when (this) {
    // A signed-in driver comes with the loader of the account screen; the onboarding card's outcome
    // leads to the screen with a new loader.
    is NavState.FromStart.Next -> (value as? app.flow.AsyncLoader)?.let { NavState.AccountScreenState(it) }
        ?: NavState.ProfilePromptState
}

/**
 * The step that the account screen's outcome starts. Its links resolve with these changes
 * (AccountLayoutSetup, AccountClickListener): the change password link with EmailChange, the
 * earnings report button with Logout, the help links with Verified, the payment history with Back,
 * the confirmed logout dialog with Cancelled (ResolveCallback) and the confirmed account deletion
 * with Resend (DismissAction); a new phone, alone or with an email, needs a verification code.
 */
fun NavState.FromAccountScreen.toState(): NavState = when (this) {
    is NavState.FromAccountScreen.Next -> when (val change = value) {
        is AccountChange.PhoneChange -> NavState.RequestCodeState(MultifactorContext(phone = change.newPhone))
        is AccountChange.EmailPhoneChange ->
            NavState.RequestCodeState(MultifactorContext(email = change.newEmail, phone = change.newPhone))
        is AccountChange.EmailChange -> NavState.ChangePasswordState(ChangePasswordContext(change.email, "", "", "", null))
        is AccountChange.Logout -> LocalDate.now().weekRange(0L).let { (start, end) -> NavState.EarningsState(EarningsRange(start, end)) }
        is AccountChange.Verified -> NavState.AccountHelpState
        is AccountChange.Back -> NavState.InfoState
        is AccountChange.Cancelled -> NavState.LogoutState(context)
        is AccountChange.Resend -> NavState.DeleteAccountState(context)
        else -> NavState.ErrorState(IllegalStateException("the account screen resolved with $value"))
    }
}

fun NavState.FromAccountHelp.toState(): NavState = NavState.ProfileReloadState

fun NavState.FromLogout.toState(): NavState = when (this) {
    is NavState.FromLogout.Next -> NavState.LoggedOutState
    is NavState.FromLogout.Retry -> NavState.AccountScreenState(context)
}

/** The flow ends: the driver is signed out. */
fun NavState.FromLoggedOut.toState(): NavState = NavState.ResultState(true)

fun NavState.FromDeleteAccount.toState(): NavState = when (this) {
    // The account is gone and the session cleared, as after a logout.
    is NavState.FromDeleteAccount.Next -> NavState.LoggedOutState
    is NavState.FromDeleteAccount.Retry -> NavState.AccountScreenState(context)
}

fun NavState.FromProfilePrompt.toState(): NavState = when (this) {
    is NavState.FromProfilePrompt.Next -> NavState.AccountScreenState(context)
}

fun NavState.FromProfileUpdate.toState(): NavState = when (this) {
    is NavState.FromProfileUpdate.Next -> NavState.AccountScreenState(context)
}

fun NavState.FromProfileReload.toState(): NavState = when (this) {
    is NavState.FromProfileReload.Next -> NavState.AccountScreenState(context)
}

fun NavState.FromUpdateEmail.toState(): NavState = when (this) {
    is NavState.FromUpdateEmail.Retry -> NavState.ProfileReloadState
}

fun NavState.FromEarnings.toState(): NavState = when (this) {
    // The report resolves with its date filter, which shows the report of the filter's range (of
    // this week once the filter is cleared), or from its help link.
    is NavState.FromEarnings.Next -> when (val filter = value) {
        is DateFilter.DateRange -> NavState.EarningsState(EarningsRange(filter.startDate, filter.endDate))
        DateFilter.Empty -> LocalDate.now().weekRange(0L).let { (start, end) -> NavState.EarningsState(EarningsRange(start, end)) }
        else -> NavState.EarningsHelpState
    }
    NavState.FromEarnings.Back, NavState.FromEarnings.Cancel -> NavState.ProfileReloadState
}

/** However the earnings help ends, the report of the week it was opened for is shown again. */
fun NavState.FromEarningsHelp.toState(): NavState = when (this) {
    is NavState.FromEarningsHelp.Next -> NavState.EarningsState(EarningsRange(startOfWeek, endOfWeek))
    is NavState.FromEarningsHelp.Back -> NavState.EarningsState(EarningsRange(startOfWeek, endOfWeek))
    is NavState.FromEarningsHelp.Cancel -> NavState.EarningsState(EarningsRange(startOfWeek, endOfWeek))
}

fun NavState.FromRequestCode.toState(): NavState = when (this) {
    is NavState.FromRequestCode.Next -> NavState.CodeVerificationState(context)
    is NavState.FromRequestCode.Retry -> NavState.ProfileReloadState
}

fun NavState.FromCodeVerification.toState(): NavState = when (this) {
    is NavState.FromCodeVerification.Next -> when (val mfa = result) {
        // The typed code is checked; a new code is asked for the same phone and email.
        is MfaViewResult.Submit -> NavState.VerifyCodeState(context.copy(otp = mfa.otp, err = null))
        MfaViewResult.Resend -> NavState.RequestCodeState(context)
    }
    NavState.FromCodeVerification.Back, NavState.FromCodeVerification.Cancel -> NavState.ProfileReloadState
    is NavState.FromCodeVerification.Retry -> NavState.CodeVerificationState(context)
}

/** A code that was not verified goes back to the code form (PhoneUpdateHandler takes a verified one on). */
fun NavState.FromVerifyCode.toState(): NavState = when (this) {
    is NavState.FromVerifyCode.Retry -> NavState.CodeVerificationState(context)
}

fun NavState.FromChangePassword.toState(): NavState = when (this) {
    is NavState.FromChangePassword.Next ->
        NavState.SubmitPasswordState(SubmitChangePasswordContext(result.email, result.oldPassword, result.newPassword))
    NavState.FromChangePassword.Back -> NavState.ProfileReloadState
    is NavState.FromChangePassword.Retry -> NavState.ChangePasswordState(context)
}

fun NavState.FromInfo.toState(): NavState = NavState.ProfileReloadState

fun NavState.FromConfirm.toState(): NavState = when (this) {
    is NavState.FromConfirm.Next -> NavState.AccountScreenState(context)
}

fun NavState.FromSupport.toState(): NavState = NavState.ProfileReloadState

/** The flow ends with the error; an error of going back hands the back on to the starter. */
fun NavState.FromError.toState(): NavState = when (this) {
    is NavState.FromError.Next -> NavState.ResultState(Result.Failure(error))
}
