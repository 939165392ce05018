/*
 * Runs the account section as a state machine: the FlowController base turns the open context or a
 * thrown error into a first NavState through createState, hands each transition to dispatch, and
 * reads the final result through getResult. dispatch maps each NavState to a Promise of the next
 * one. It either resolves at once, opens a fragment or another flow controller as a subflow, or
 * calls the account manager and auth API with progress shown until the promise settles. Most
 * failed calls show an error dialog and turn into a Retry transition that carries the same
 * context. onCreate gives the delegate this activity, and every progress, error and dialog method
 * here forwards to that delegate.
 */
package com.telvaria.live.account

import ad.f0_2
import analytics.AnalyticsEvent2
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.google.firebase.auth.FirebaseAuth
import com.elvivan.flowkit.Result
import com.elvivan.flowkit.back
import com.elvivan.flowkit.cancel
import com.elvivan.logging.Logger
import com.elvivan.logging.analytics.firebase.recordScreen
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.asVoid
import com.elvivan.promisekt.ensure
import com.elvivan.promisekt.map
import com.elvivan.promisekt.recover
import com.elvivan.promisekt.thenMap
import com.telvaria.live.api.utils.weekRange
import com.telvaria.live.app.AppProxy
import com.telvaria.live.help.HelpAccountFlowController
import com.telvaria.live.help.HelpEarningsFlowController
import contact.updateEmail
import com.google.firebase.crashlytics.FirebaseCrashlytics
import flow.FlowController
import ga.bh_2
import ga.s_2
import app.deposit.DepositHistoryFragment
import java.time.LocalDate
import locator.ServiceLocator
import phone.normalizePhone
import app.account.ChangePasswordFragment
import app.account.ContactFormUpdateHandler
import app.account.DriverProfileLoader
import app.account.EarningsReportFragment
import app.account.OnBoardingAccountFragment
import app.account.PasswordChangedHandler
import app.account.PasswordErrorRecovery
import app.account.PaymentErrorMapper
import app.account.PhoneUpdateHandler
import states.HelpAccountContext
import states.HelpEarningsContext
import app.flow.NavState
import app.dialogs.AlertPresenter
import app.dialogs.DialogResult
import app.dialogs.UiControlDelegation
import verification.CodeVerificationFragment

class AccountFlowController(): FlowController(), AlertPresenter {
    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Kept in the companion object, so it is shared by every controller instance; it stays
         * null until the first refreshAuthState call.
         */
        private var authStateEvent: AnalyticsEvent2? = null

        @JvmStatic
        fun refreshAuthState(controller: AccountFlowController) {
            val appState = ServiceLocator.appState
            // A single AnalyticsEvent2 is registered with both listener sets, on the first call only.
            if (authStateEvent == null) {
                val event = AnalyticsEvent2()
                appState.appStateListeners.registerAppStateListener(event)
                appState.sessionListeners.registerAppStateListener(event)
                authStateEvent = event
            }
            // These two updates run on every call, not only the first.
            appState.session.updateSession()
            appState.userProperties.updateUserProperties()

            val auth = FirebaseAuth.getInstance()
            val user = auth.f

            // When offline, the analytics session is skipped for this call and nothing retries it
            // later.
            if (AppProxy.instance.connectivity.isAvailable()) {
                AppProxy.instance.analytics.updateSession()
            }

            // Progress is hidden from here only on this branch; the callers' ensure blocks hide it
            // in every case.
            if (user != null && user.A()) {
                // Sends a request for the current user through the API client of the user's Firebase app
                val userAuth = FirebaseAuth.getInstance(user.B())
                val apiClient = userAuth.e
                val callback = f0_2(userAuth, user)
                val request: s_2 = bh_2()
                request.f(user)
                request.d(callback)
                request.f = callback
                // addOnCompleteListener fires on success and on failure alike, so the progress is
                // hidden either way.
                apiClient.a(request).addOnCompleteListener { controller.hideProgress() }
            }
        }
    }

    /**
     * Delegate used to show alerts within a flow context
     */
    val delegate = UiControlDelegation()

    /**
     * Logging util
     */
    val logger = Logger(AccountFlowController::class.java.simpleName)

    /**
     * Creates new state from open action
     */
    override fun createState(context: Unit): NavState {
        // The Unit open context becomes OpenState, which dispatch advances straight to
        // FromOpen.Next.
        return NavState.OpenState(context)
    }

    /**
     * Create a state from a thrown error
     */
    override fun createState(error: Throwable): NavState {
        // dispatch forwards the resulting ErrorState through FromError.Next.
        return NavState.ErrorState(error)
    }

    /**
     * Convert a state machine state to a result
     */
    override fun getResult(state: NavState): Result<Any>? {
        // Only a ResultState yields a result; every other state gives null.
        return when(state) {
            is NavState.ResultState -> state.result
            else -> null
        }
    }

    /**
     * Dispatch navigation effects for each state
     */
    override fun dispatch(prev: NavState, state: NavState): Promise<NavState> {

        // Most branches end with toState() to turn the transition into the next NavState.
        // UpdateEmail, VerifyCode and SubmitPassword differ: their handlers return the state
        // directly, so only their recover paths call toState().
        return when(state) {
            is NavState.OpenState -> {
                // Opening needs no UI and moves on at once.
                Promise.value(NavState.FromOpen.Next(Unit))
                    .map { it.toState() }
            }
            is NavState.StartState -> {
                val authenticated = AppProxy.instance.user.isAuthenticated()
                // An authenticated user skips onboarding and moves on with a new
                // DriverProfileLoader. Otherwise OnBoardingAccountFragment runs first, and the
                // result of its subflow goes into FromStart.Next.
                val next = if(authenticated) {
                    Promise.value(NavState.FromStart.Next(DriverProfileLoader()))
                } else {
                    subflow(getFragment(OnBoardingAccountFragment::class.java), DriverProfileLoader())
                        .map { NavState.FromStart.Next(it) }
                }
                next.map { it.toState() }
            }
            is NavState.AccountScreenState -> {
                val context = state.context
                // The screen is recorded each time this state is dispatched, including returns
                // from later steps.
                logger.recordScreen("Account", localClassName)
                // The same context goes into FromAccountScreen.Next together with the fragment's
                // result, so the following state still has it.
                subflow(getFragment(AccountFragment::class.java), context)
                    .map { NavState.FromAccountScreen.Next(context, it) }
                    .map { it.toState() }
            }
            is NavState.AccountHelpState -> {
                // The help flow's Next, Back and Cancel each map to their own transition; its
                // result value is dropped.
                subflow(HelpAccountFlowController::class.java, HelpAccountContext.Account(Unit))
                    .map { NavState.FromAccountHelp.Next }
                    .back { NavState.FromAccountHelp.Back }
                    .cancel { NavState.FromAccountHelp.Cancel }
                    .map { it.toState() }
            }
            is NavState.LogoutState -> {
                val context = state.context
                showProgress()
                // On failure the error dialog is shown and, whichever button closes it, the flow
                // takes FromLogout.Retry with the same context.
                AppProxy.instance.user.logout()
                    .map {
                        // Passing this lets the Firebase request in refreshAuthState hide this
                        // controller's progress when it completes.
                        refreshAuthState(this)
                        NavState.FromLogout.Next
                    }
                    .recover { error -> showError(null, error).map { NavState.FromLogout.Retry(context) } }
                    .ensure { hideProgress() }
                    .map { it.toState() }
            }
            is NavState.LoggedOutState -> {
                // Nothing to do here; the state moves on at once.
                Promise.value(NavState.FromLoggedOut.Next())
                    .map { it.toState() }
            }
            is NavState.DeleteAccountState -> {
                val context = state.context
                showProgress()
                val accountManager = AppProxy.instance.user
                // This log line is written before deletion starts, whether or not the deletion
                // succeeds.
                FirebaseCrashlytics.getInstance().log("logged out")
                // Nothing to delete on the server without a token
                val deletion = if (accountManager.getDriverId().isBlank()) {
                    // With a blank driver id the deletion resolves at once, so the flow still
                    // refreshes auth state and moves on.
                    Promise.value(Unit)
                } else {
                    // The session is cleared only after the server call succeeds; a failed call
                    // leaves the session in place and leads to FromDeleteAccount.Retry.
                    AppProxy.instance.api.authApi
                        .deleteAccount(accountManager.getDriverId())
                        .map { accountManager.clearSession() }
                        .asVoid()
                }
                deletion
                    .map {
                        refreshAuthState(this)
                        NavState.FromDeleteAccount.Next
                    }
                    .recover { error -> showError(null, error).map { NavState.FromDeleteAccount.Retry(context) } }
                    .ensure { hideProgress() }
                    .map { it.toState() }
            }
            is NavState.ProfilePromptState -> {
                // This state, ProfileUpdateState and ProfileReloadState each create a new
                // DriverProfileLoader rather than reusing one.
                Promise.value(NavState.FromProfilePrompt.Next(DriverProfileLoader()))
                    .map { it.toState() }
            }
            is NavState.ProfileUpdateState -> {
                Promise.value(NavState.FromProfileUpdate.Next(DriverProfileLoader()))
                    .map { it.toState() }
            }
            is NavState.UpdateEmailState -> {
                val context = state.context
                showProgress()
                // ContactFormUpdateHandler runs on the main executor and its return value is the
                // next state. A failure shows the error and retries with the same context.
                val accountManager = AppProxy.instance.user
                // The context must carry an e-mail; the !! throws here, outside the promise chain,
                // so recover does not see that exception.
                val email = context.email!!
                // Saved: the "updated" toast, then the account with the profile reloaded.
                accountManager.updateEmail(email)
                    .map(on = ContextCompat.getMainExecutor(this)) { ContactFormUpdateHandler(this)(Promise.value(it)) }
                    .recover { error -> showError(null, error).map { NavState.FromUpdateEmail.Retry(state.context).toState() } }
                    .ensure { hideProgress() }
            }
            is NavState.ProfileReloadState -> {
                Promise.value(NavState.FromProfileReload.Next(DriverProfileLoader()))
                    .map { it.toState() }
            }
            is NavState.EarningsState -> {
                val context = state.context
                subflow(getFragment(EarningsReportFragment::class.java), context)
                    .map { NavState.FromEarnings.Next(it) }
                    .back { NavState.FromEarnings.Back }
                    .cancel { NavState.FromEarnings.Cancel }
                    .map { it.toState() }
            }
            is NavState.EarningsHelpState -> {
                val date = LocalDate.now()
                // Start and end are computed once, before the help flow opens, so all three
                // outcomes carry the same week.
                val (start, end) = date.weekRange(0L)
                subflow(HelpEarningsFlowController::class.java, HelpEarningsContext.Earnings(Unit))
                    .map { NavState.FromEarningsHelp.Next(start, end) }
                    .back { NavState.FromEarningsHelp.Back(start, end) }
                    .cancel { NavState.FromEarningsHelp.Cancel(start, end) }
                    .map { it.toState() }
            }
            is NavState.RequestCodeState -> {
                val context = state.context
                showProgress()
                val accountManager = AppProxy.instance.user
                val phone = context.phone
                val email = context.email
                // hasPhone is sent as the string "yes" or "no". A null or blank phone gives "no";
                // for example, "  " gives "no" but is still passed to normalizePhone.
                val hasPhone = if (phone.isNullOrBlank()) "no" else "yes"
                val normalizedPhone = phone?.normalizePhone()
                // A null phone or e-mail is sent as an empty string.
                AppProxy.instance.api.authApi
                    .requestVerificationCode(accountManager.getDriverId(), normalizedPhone ?: "", email ?: "", hasPhone)
                    .map { NavState.FromRequestCode.Next(context) }
                    .recover { error -> showError(null, error).map { NavState.FromRequestCode.Retry(state.context) } }
                    .ensure { hideProgress() }
                    .map { it.toState() }
            }
            is NavState.CodeVerificationState -> {
                val context = state.context
                logger.recordScreen("Code Verification", localClassName)
                // A new CodeVerificationFragment is built on each dispatch. Errors raised by the
                // subflow itself show a dialog and lead to FromCodeVerification.Retry.
                subflow(CodeVerificationFragment(), context)
                    .map { NavState.FromCodeVerification.Next(context, it) }
                    .back { NavState.FromCodeVerification.Back }
                    .cancel { NavState.FromCodeVerification.Cancel }
                    .recover { error -> showError(null, error).map { NavState.FromCodeVerification.Retry(state.context) } }
                    .map { it.toState() }
            }
            is NavState.VerifyCodeState -> {
                val context = state.context
                showProgress()
                // On failure, PaymentErrorMapper's result must be a
                // NavState.DownloadState.DownloadItem, and its value becomes the Retry context.
                val accountManager = AppProxy.instance.user
                // A missing otp is sent as an empty code.
                val code = context.otp ?: ""
                // Verified: the phone's toast and the profile, or the e-mail step; a wrong code goes
                // back to the code form with its error.
                AppProxy.instance.api.authApi
                    .verifyPhoneSmsCode(accountManager.getDriverId(), code)
                    .map(on = ContextCompat.getMainExecutor(this)) { PhoneUpdateHandler(this, context)(it) }
                    .recover { error ->
                        PaymentErrorMapper(context, this, state)(error)
                            .map { NavState.FromVerifyCode.Retry((it as NavState.DownloadState.DownloadItem).value).toState() }
                    }
                    .ensure { hideProgress() }
            }
            is NavState.ChangePasswordState -> {
                val context = state.context
                logger.recordScreen("Change Password", localClassName)
                // Unlike the other subflows, this one maps no cancel outcome.
                subflow(ChangePasswordFragment(), context)
                    .map { NavState.FromChangePassword.Next(it) }
                    .back { NavState.FromChangePassword.Back }
                    .recover { error -> showError(null, error).map { NavState.FromChangePassword.Retry(state.context) } }
                    .map { it.toState() }
            }
            is NavState.SubmitPasswordState -> {
                val context = state.context
                showProgress()
                // login runs only after changePassword succeeds, and asVoid drops its result.
                // PasswordErrorRecovery handles an error from either call.
                val accountManager = AppProxy.instance.user
                val email = context.email
                val oldPassword = context.oldPassword
                val newPassword = context.newPassword
                // Changed and logged in with it: PasswordChangedHandler's toast, then the reloaded
                // account; a refused change goes back to the form with its error.
                AppProxy.instance.api.authApi
                    .changePassword(email, oldPassword, newPassword)
                    .thenMap { accountManager.login(email, newPassword) }
                    .asVoid()
                    .map(on = ContextCompat.getMainExecutor(this)) { PasswordChangedHandler(this)(it) }
                    .recover(body = PasswordErrorRecovery(context, this, state))
                    .ensure { hideProgress() }
            }
            is NavState.InfoState -> {
                // The deposit history takes no input, so its context is Unit.
                subflow(getFragment(DepositHistoryFragment::class.java), Unit)
                    .map { NavState.FromInfo.Next(it) }
                    .back { NavState.FromInfo.Back }
                    .map { it.toState() }
            }
            is NavState.ConfirmState -> {
                // The context is passed on unchanged.
                Promise.value(NavState.FromConfirm.Next(state.context))
                    .map { it.toState() }
            }
            is NavState.SupportState -> {
                // This opens the same help flow as AccountHelpState but maps its outcomes to the
                // FromSupport transitions.
                subflow(HelpAccountFlowController::class.java, HelpAccountContext.Account(Unit))
                    .map { NavState.FromSupport.Next }
                    .back { NavState.FromSupport.Back }
                    .cancel { NavState.FromSupport.Cancel }
                    .map { it.toState() }
            }
            is NavState.ErrorState -> {
                // Errors pass through as a transition, so the flow's own transition rules decide
                // where they lead.
                Promise.value(NavState.FromError.Next(state.error))
                    .map { it.toState() }
            }
            is NavState.ResultState -> {
                // The value returned by onTerminate is wrapped in a new ResultState for getResult
                // to read; if onTerminate fails, the flow takes an ErrorState instead.
                onTerminate(state, state.result)
                    .map { NavState.ResultState(it) }
                    .recover { Promise.value(NavState.ErrorState(it)) }
            }
            // No step of this flow leads to NavState's other classes.
            else -> Promise.value(NavState.ErrorState(IllegalStateException("the account flow has no step for $state")))
        }
    }

    /**
     * Sets the UI delegation activity
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate, so the delegate has its activity before any progress or
        // dialog call made from dispatch.
        this.delegate.activity = this
    }

    /**
     * Opens uri in the browser
     */
    fun openWebURL(uri: Uri) {
        // The system chooses the app for ACTION_VIEW; if no app can handle the uri, startActivity
        // throws ActivityNotFoundException.
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    /**
     * Leaves the current step as the back button does
     */
    @Suppress("DEPRECATION")
    fun doBack() {
        // The deprecated onBackPressed is kept on purpose, and the warning is suppressed above.
        onBackPressed()
    }

    /**
     * Hide the progress indicator in the delegate
     */
    override fun hideProgress() {
        this.delegate.hideProgress()
    }

    /**
     * Show the progress indicator in the delegate
     */
    override fun showProgress() {
        this.delegate.showProgress()
    }

    /**
     * Show an error in the ui delegation
     */
    override fun showError(ref: String?, error: Throwable): Promise<DialogResult> {
        // The delegate's dialog result is cast to DialogResult.
        return this.delegate.showError(ref, error).map { it as DialogResult }
    }

    /**
     * Show a dialog in the ui delegate
     */
    override fun showDialog(title: String, message: String, positive: String?, negative: String?, neutral: String?): Promise<DialogResult> {
        // Null button labels are passed to the delegate unchanged.
        return this.delegate.showDialog(title, message, positive, negative, neutral)
    }

}
