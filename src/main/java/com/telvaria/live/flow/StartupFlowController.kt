/*
 * Runs the app's startup as a state machine. dispatch casts each FlowState to FlowStateModel and
 * returns a promise for the branch matching its subtype. Some branches wrap an immediate state in
 * Promise.value; others open a subflow (FirstLaunchActivity, LoginFlowController,
 * DashboardFlowController or SupportWebViewFragment) and pass its result through mapper objects.
 * createState turns the start context into StartedState or a thrown error into FailedState, and
 * getResult reports a result only in CompletedState. Progress and dialog calls are forwarded to
 * flowDelegate, which onCreate ties to this activity.
 */
package com.telvaria.live.flow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.base.BaseFlowController
import app.dialogs.AlertPresenter
import app.dialogs.DialogResult
import app.dialogs.UiControlDelegation
import app.flow.ActionEventMapper
import app.flow.CheckoutFlowState
import app.flow.ConstantResultMapper
import app.flow.BooleanToEventMapper
import app.flow.FlowStepMapper
import app.flow.EventToStateMapper
import app.flow.FlowStateModel
import app.flow.EventToStateMapper2
import app.flow.LoginStateSupplier
import app.flow.ProfileEventMapper
import app.flow.ProfileStateReducer
import app.flow.ResultMapper
import app.flow.SuccessResultMapper2
import app.flow.DismissAction
import app.flow.LoginStateSupplierX
import app.flow.FlowEventMapper
import app.webview.SupportWebViewFragment
import com.elvivan.flowkit.FlowState
import com.elvivan.flowkit.Result
import com.elvivan.flowkit.android.FlowActivity
import com.elvivan.flowkit.back
import com.elvivan.flowkit.cancel
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.map
import com.telvaria.live.app.AppProxy
import com.telvaria.live.dashboard.DashboardFlowController
import com.telvaria.live.startup.FirstLaunchActivity

class StartupFlowController : BaseFlowController(), AlertPresenter {
    override fun createState(context: Any): FlowState {
        // The cast accepts only a Unit context; any other value throws ClassCastException.
        return FlowStateModel.StartedState(context as Unit)
    }

    override fun dispatch(prev: FlowState, state: FlowState): Promise<*> {
        return when (val current = state as FlowStateModel) {
            is FlowStateModel.StartedState ->
                Promise.value(FlowStateModel.PendingState.RejectedState(current.context))
                    .map (ProfileEventMapper)

            is FlowStateModel.PausedState -> {
                // The stored flag defaults to true until the first launch has been handled
                val preferences = AppProxy.instance.preferences
                // A missing key reads as true, so the first dispatch after install goes forward.
                // The flag is then written false at once, so every later PausedState dispatch
                // takes the login check even if the forward navigation never finishes.
                val value = if (preferences.sharedPreferences.getBoolean("FIRST_LAUNCH_SEEN", true)) {
                    preferences.sharedPreferences.edit().putBoolean("FIRST_LAUNCH_SEEN", false).apply()
                    Promise.value(FlowStateModel.NavigationState.ForwardNavigation(current.context))
                } else {
                    // isLoggedIn.value is compared with true, so a null value counts as logged out
                    // and leads to BackNavigation.
                    if (AppProxy.instance.accountManager.isLoggedIn.value == true) {
                        Promise.value(FlowStateModel.NavigationState.ResetNavigation(current.context))
                    } else {
                        Promise.value(FlowStateModel.NavigationState.BackNavigation(current.context))
                    }
                }
                // All three navigation outcomes pass through the same ProfileStateReducer map.
                value.map(ProfileStateReducer)
            }

            is FlowStateModel.CancelledState -> {
                subflow(FirstLaunchActivity::class.java, current.context)
                    .map(ActionEventMapper)
                    .map(EventToStateMapper)
            }

            is FlowStateModel.FinishedState -> {
                // The login subflow's result is cast to Boolean, and any other type throws
                // ClassCastException. A new ConstantResultMapper is built around this state's
                // context for each result before EventToStateMapper2 runs.
                subflow(LoginFlowController::class.java, CheckoutFlowState.TextState(""))
                    .map { ConstantResultMapper(current.context)(it as Boolean) }
                    .map(EventToStateMapper2)
            }

            is FlowStateModel.LoadingState -> {
                // The dashboard subflow gets a null context, and as with login its result must be
                // a Boolean.
                subflow(DashboardFlowController::class.java, null)
                    .map { BooleanToEventMapper(it as Boolean) }
                    .map(FlowStepMapper)
            }

            is FlowStateModel.SubmittedState -> {
                val url = AppProxy.instance.configuration.url(3)
                // When url(3) returns null, the web view gets an empty string instead. Its result
                // then passes through DismissAction, the back and cancel handlers, and finally
                // FlowEventMapper, in that order.
                subflow(SupportWebViewFragment(), url?.toString() ?: "")
                    .map(DismissAction)
                    .back(LoginStateSupplierX)
                    .cancel(LoginStateSupplier)
                    .map(FlowEventMapper)
            }

            is FlowStateModel.SuspendedState ->
                Promise.value(FlowStateModel.RedirectState.RedirectedState(current.context))
                    .map(SuccessResultMapper2)

            is FlowStateModel.FailedState ->
                Promise.value(FlowStateModel.CrashState.CrashedState(current.error))
                    .map(ResultMapper)

            is FlowStateModel.CompletedState ->
                onTerminate(current, current.result)
        }
    }

    override fun getResult(state: FlowState): Result<*>? {
        val current = state as FlowStateModel

        // Every state except CompletedState yields null.
        return if (current is FlowStateModel.CompletedState) current.result else null
    }

    override fun createState(error: Throwable): FlowState {
        // Errors become FailedState, which dispatch turns into CrashedState through ResultMapper.
        return FlowStateModel.FailedState(error)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity is assigned after super.onCreate, so the delegate has it before any
        // forwarded progress or dialog call.
        flowDelegate.activity = this
    }

    /**
     * The four AlertPresenter overrides only forward to flowDelegate.
     */
    override fun hideProgress() {
        flowDelegate.hideProgress()
    }

    override fun showProgress() {
        flowDelegate.showProgress()
    }

    override fun showError(title: String?, error: Throwable): Promise<*> {
        return flowDelegate.showError(title, error)
    }

    override fun showDialog(title: String, message: String, positiveButton: String?, negativeButton: String?, neutralButton: String?): Promise<DialogResult> {
        return flowDelegate.showDialog(title, message, positiveButton, negativeButton, neutralButton)
    }

    val flowDelegate = UiControlDelegation()

    companion object IntentFactory {
        /**
         * The intent that starts this flow in state, the first launch flow's start.
         */
        fun create(context: Context, state: FlowStateModel): Intent =
            FlowActivity.createIntent(context, StartupFlowController::class.java, state)
    }
}
