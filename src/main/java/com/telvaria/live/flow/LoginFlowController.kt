package com.telvaria.live.flow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.auth2.ForgotPasswordFragment
import app.auth2.LoginFragment
import app.auth2.LoginResult
import app.auth2.ResetPasswordFragment
import app.base.BaseFlowController
import app.dialogs.AlertPresenter
import app.dialogs.DialogResult
import app.dialogs.UiControlDelegation
import app.flow.ActionMapper
import app.flow.ActionToEffectMapper
import app.flow.ApiErrorHandler
import app.flow.ApplicantEventMapper
import app.flow.AuthEventMapper
import app.flow.AuthSuccessHandler
import app.flow.CheckoutFlowState
import app.flow.ClientStateMapper
import app.flow.ConfigStateSupplier
import app.flow.ContextProvider
import app.flow.DefaultStateFactory
import app.flow.DefaultStateSupplier
import app.flow.DriverEmailNotRegisteredHandler
import app.flow.EffectFactory
import app.flow.EffectFactoryAlternate
import app.flow.EmptyActionFactory
import app.flow.EmptyStateFactory
import app.flow.EmptyStateProvider
import app.flow.ErrorRouteMapper
import app.flow.ExtractOrderMapper
import app.flow.FailurePromptMapper
import app.flow.FlowStateRouter
import app.flow.LoginErrorHandler
import app.flow.LoginErrorHandler2
import app.flow.LoginErrorHandler3
import app.flow.LoginErrorHandler4
import app.flow.LoginEventAction
import app.flow.LoginEventRecorder
import app.flow.LoginResultMapper
import app.flow.LoginResultMapper2
import app.flow.LoginResultMapper3
import app.flow.MfaResultMapper
import app.flow.MultifactorActionHandler
import app.flow.NewDriverStateFactory
import app.flow.NewLoginStateSupplier
import app.flow.RecordLoginEventHandler
import app.flow.ResetContextProvider
import app.flow.ResetContextSupplier
import app.flow.ResponseRouteMapper
import app.flow.ResultStateMapper
import app.flow.ResultToEffectMapper
import app.flow.ResultToStateMapper2
import app.flow.SessionActionMapper
import app.flow.SessionStateMapper
import app.flow.SourceMapper
import app.flow.StateToResultMapper
import app.flow.StatusMapper
import app.flow.StatusProvider
import app.flow.SuccessResultWrapper
import app.flow.VerificationCodeRequester
import app.webview.SupportWebViewFragment
import app.webview.SupportWebViewScreenFragment
import com.elvivan.flowkit.FlowState
import com.elvivan.flowkit.Result
import com.elvivan.flowkit.android.FlowActivity
import com.elvivan.flowkit.back
import com.elvivan.flowkit.cancel
import com.elvivan.logging.Logger
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.ensure
import com.elvivan.promisekt.map
import com.elvivan.promisekt.recover
import com.elvivan.promisekt.thenMap
import com.telvaria.app.mobile.prod.BuildConfig
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.auth.DriverAuthentication
import verification.CodeVerificationFragment
import account.NewUserDriverLambda

/**
 * The login flow: log in, verify the phone of a registration that is not complete, and reset a
 * forgotten password with a one-time code. Each state is one screen or one call to the backend;
 * the login screen is ErrorState, which carries the error of the last attempt.
 */
class LoginFlowController : BaseFlowController(), AlertPresenter {

    val logger: Logger by lazy { Logger("LoginFlowController") }

    fun logger(): Logger = logger

    fun analyticsLogger(): Logger = logger

    override fun createState(context: Any): FlowState {
        return CheckoutFlowState.TextState(context as String?)
    }

    override fun createState(error: Throwable): FlowState {
        return CheckoutFlowState.FailureState(error)
    }

    @Suppress("UNCHECKED_CAST")
    override fun dispatch(prev: FlowState, state: FlowState): Promise<*> {
        return when (val current = state as CheckoutFlowState) {
            // The start: the login screen with no error.
            is CheckoutFlowState.TextState ->
                Promise.value(CheckoutFlowState.ErrorState(null))

            // The login screen.
            is CheckoutFlowState.ErrorState ->
                subflow2(LoginFragment::class.java, current.value)
                    .map(ActionToEffectMapper)
                    .map(SessionActionMapper)

            // Logging in with the entered email and password.
            is CheckoutFlowState.PaymentState -> {
                showProgress()
                AppProxy.instance.accountManager.login(current.value.username, current.value.password)
                    .map(AuthSuccessHandler(this))
                    .recover { LoginErrorHandler4(this, current, current.value)(it) as Promise<CheckoutFlowState.ContextHolder> }
                    .ensure { hideProgress() }
                    .map(ResultToStateMapper2)
            }

            // A registration whose phone is not verified: a code is sent to the driver's phone.
            is CheckoutFlowState.UserState -> {
                showProgress()
                val context = current.value
                AppProxy.instance.buildApiManager().authApi
                    .authenticateWithoutErrorChecking(context.email ?: "", context.password ?: "", false)
                    .map(NewUserDriverLambda)
                    .thenMap { VerificationCodeRequester(context, this, current)(it as DriverAuthentication?) as Promise<Any?> }
                    .recover { LoginErrorHandler(this, current)(it) as Promise<Any?> }
                    .ensure { hideProgress() }
                    .map { ErrorRouteMapper(it as CheckoutFlowState.UserHolder) }
            }

            // The phone verification screen.
            is CheckoutFlowState.LoginState ->
                subflow(CodeVerificationFragment(), current.value)
                    .map(MultifactorActionHandler(current.value))
                    .back(DefaultStateSupplier)
                    .cancel(DefaultStateSupplier)
                    .map(ResponseRouteMapper)

            // Checking the phone code; a valid code logs in again with the same credentials.
            is CheckoutFlowState.SignupState -> {
                showProgress()
                val context = current.value
                AppProxy.instance.buildApiManager().authApi
                    .verifyVerificationCode(context.driverId ?: "", context.otp ?: "")
                    .map(RecordLoginEventHandler(this, context))
                    .recover { LoginErrorHandler2(context, this, current)(it) as Promise<Any?> }
                    .ensure { hideProgress() }
                    .map { ResultStateMapper(it as CheckoutFlowState.LoginHolder) }
            }

            // The forgot password screen.
            is CheckoutFlowState.MessageState ->
                subflow2(ForgotPasswordFragment::class.java, Unit)
                    .map(LoginResultMapper2(this))
                    .back(EmptyStateFactory)
                    .cancel(NewDriverStateFactory)
                    .map(SessionStateMapper)

            // Sending a one-time code to the email of a forgotten password.
            is CheckoutFlowState.CartState -> {
                showProgress()
                val context = current.value
                AppProxy.instance.buildApiManager().authApi
                    .requestMultifactorCode(context.email ?: "")
                    .map(ConfigStateSupplier(context))
                    .recover { DriverEmailNotRegisteredHandler(context, this, current)(it) as Promise<CheckoutFlowState.CartHolder> }
                    .ensure { hideProgress() }
                    .map(FlowStateRouter)
            }

            // The one-time code screen of a forgotten password.
            is CheckoutFlowState.AddressState ->
                subflow(CodeVerificationFragment(), current.value)
                    .map(MfaResultMapper(this, current.value))
                    .back(EmptyActionFactory)
                    .cancel(NewLoginStateSupplier)
                    .map(ActionMapper)

            // Checking the one-time code of a forgotten password.
            is CheckoutFlowState.OrderState -> {
                showProgress()
                val context = current.value
                AppProxy.instance.buildApiManager().authApi
                    .verifyMultifactorCode(context.email, context.otp)
                    .map(LoginEventAction(this, context))
                    .recover { ApiErrorHandler(this, context, current)(it) as Promise<CheckoutFlowState.ItemHolder> }
                    .ensure { hideProgress() }
                    .map(AuthEventMapper)
            }

            // The new password screen.
            is CheckoutFlowState.BasketState ->
                subflow2(ResetPasswordFragment::class.java, current.value)
                    .map(LoginResultMapper(current.value, this))
                    .back(DefaultStateFactory)
                    .cancel(EmptyStateProvider)
                    .map(ApplicantEventMapper)

            // Setting the new password; the login screen follows.
            is CheckoutFlowState.PromoState -> {
                showProgress()
                val context = current.value
                AppProxy.instance.buildApiManager().authApi
                    .resetPassword(context.email, context.otp, context.newPassword)
                    .map(LoginEventRecorder(this))
                    .recover { LoginErrorHandler3(this, current, context)(it) as Promise<Any?> }
                    .ensure { hideProgress() }
                    .map { LoginResultMapper3(it as CheckoutFlowState.OfferHolder2) }
            }

            // The help page of the new password screen.
            is CheckoutFlowState.DeliveryState ->
                subflow(SupportWebViewScreenFragment(), current.value.url)
                    .map(SourceMapper(current.value))
                    .back(ResetContextProvider(current.value))
                    .cancel(ResetContextSupplier(current.value))
                    .map(ExtractOrderMapper)

            // The sign-up page of the forgot password screen.
            is CheckoutFlowState.NoticeState ->
                subflow(SupportWebViewScreenFragment(), current.value)
                    .map(ContextProvider)
                    .back(EffectFactory)
                    .cancel(EffectFactoryAlternate)
                    .map(ResultToEffectMapper)

            // The web page for trouble logging in, from the login or the forgot password screen.
            is CheckoutFlowState.RequestState ->
                subflow(SupportWebViewFragment(), BuildConfig.FORGOT_PASSWORD_URL)
                    .map(ClientStateMapper(current.value))
                    .back(StatusMapper(current.value))
                    .cancel(StatusProvider(current.value))
                    .map(StateToResultMapper)

            // Logged in.
            is CheckoutFlowState.EmptyState ->
                Promise.value(CheckoutFlowState.ToggleHolder.ToggleValue(true))
                    .map(SuccessResultWrapper)

            is CheckoutFlowState.FlagState ->
                Promise.value(CheckoutFlowState.ToggleHolder.ToggleValue(current.value))
                    .map(SuccessResultWrapper)

            is CheckoutFlowState.FailureState ->
                Promise.value(CheckoutFlowState.FailureHolder.FailureValue(current.value))
                    .map(FailurePromptMapper)

            // The end of the flow. Started on its own, a successful login goes back to the start,
            // which routes a logged in driver to the dashboard.
            is CheckoutFlowState.ResultState -> {
                if (callingActivity == null && current.value is Result.Success) {
                    packageManager.getLaunchIntentForPackage(packageName)?.let { startActivity(it) }
                }
                onTerminate(current, current.value)
            }
        }
    }

    override fun getResult(state: FlowState): Result<*>? {
        val current = state as CheckoutFlowState
        return if (current is CheckoutFlowState.ResultState) current.value else null
    }

    /**
     * Shows the error of a failed step; status names the state it failed in.
     */
    fun handleError(status: String, error: Throwable): Promise<DialogResult> = showError(status, error)

    fun handleApiError(status: String, error: Throwable): Promise<DialogResult> = showError(status, error)

    fun showErrorDialog(status: String, error: Throwable): Promise<DialogResult> = showError(status, error)

    /** Leaves the login flow without a result. */
    fun dismiss() = back()

    /** From the login screen to the forgot password screen, as its forgot password link does. */
    fun forgotPassword() = getFragment(LoginFragment::class.java).resolve(LoginResult.LoginDismissed)

    /** Logs the driver out and clears the session. */
    fun logout() {
        AppProxy.instance.accountManager.logout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flowDelegate.activity = this
    }

    override fun hideProgress() {
        onMainThread { flowDelegate.hideProgress() }
    }

    override fun showProgress() {
        flowDelegate.showProgress()
    }

    @Suppress("UNCHECKED_CAST")
    override fun showError(title: String?, error: Throwable): Promise<DialogResult> {
        return onMain { flowDelegate.showError(title, error) as Promise<DialogResult> }
    }

    override fun showDialog(title: String, message: String, positiveButton: String?, negativeButton: String?, neutralButton: String?): Promise<DialogResult> {
        return onMain { flowDelegate.showDialog(title, message, positiveButton, negativeButton, neutralButton) }
    }

    /**
     * The error handlers run on the thread that settles the backend's promise; the dialogs are
     * shown from the main thread.
     */
    private fun <T> onMain(show: () -> Promise<T>): Promise<T> = Promise { resolver ->
        onMainThread {
            try {
                show().pipe(resolver::resolve)
            } catch (error: Throwable) {
                resolver.reject(error)
            }
        }
    }

    val flowDelegate = UiControlDelegation()

    companion object IntentFactory {
        const val defaultCode = 0

        /**
         * The intent that starts the login flow; email is the account last logged in, or empty.
         */
        fun createIntent(context: Context, email: String): Intent =
            FlowActivity.createIntent(context, LoginFlowController::class.java, CheckoutFlowState.TextState(email))
    }
}
