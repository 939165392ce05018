package app.flow

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import app.base.BaseFlowController
import com.elvivan.flowkit.FlowBackException
import com.elvivan.flowkit.FlowCancelException
import com.elvivan.flowkit.FlowState
import com.elvivan.flowkit.Result
import com.elvivan.flowkit.android.FlowActivity
import com.elvivan.flowkit.android.FlowFragment
import com.elvivan.flowkit.android.take
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.map
import com.elvivan.promisekt.recover
import flow.FlowResult
import states.HelpAccountContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The help flow's states run on base.FlowController as the help flow controllers join them: each
 * state dispatched, its outcome mapped to the next state, the screen shown as a flow fragment,
 * and the result handed back to the starter.
 */
@RunWith(RobolectricTestRunner::class)
class FlowStatesTest {

    /** The help screen: resolves with whatever the user picked. */
    class HelpScreen : FlowFragment<String, Unit>()

    /** The account help flow, dispatched as HelpAccountFlowController dispatches it. */
    class HelpFlow : BaseFlowController() {
        var failOnScreen: Throwable? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
            super.onCreate(savedInstanceState)
        }

        override fun createState(context: Any): FlowState = AuthState.StartedState(context as Unit)

        override fun createState(error: Throwable): FlowState = AuthState.FailedState(error)

        override fun dispatch(prev: FlowState, state: FlowState): Promise<*> = when (val current = state as AuthState) {
            is AuthState.StartedState -> Promise.value(AuthState.PendingState.Start(Unit)).map(ContextMapper)
            is AuthState.FinishedState -> {
                failOnScreen?.let { throw it }
                subflow2(HelpScreen::class.java, "help page").map { AuthState.Idle.Success(Unit) }.map(IdleMapper)
            }
            is AuthState.CancelledState -> Promise.value(AuthState.UnstartedState.Start(Unit)).map(CancelledResultMapper)
            is AuthState.FailedState -> Promise.value(AuthState.ErroredState.Reported(current.cause)).map(FailureResultMapper)
            is AuthState.SucceededState -> onTerminate(current, current.result)
                .map(SucceededResultMapper)
                .recover(FailurePromiseMapper)
        }

        override fun getResult(state: FlowState): Result<*>? = (state as? AuthState.SucceededState)?.result
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T : Activity> launch(type: Class<T>, input: Any? = Unit) =
        Robolectric.buildActivity(type, FlowActivity.createIntent(RuntimeEnvironment.getApplication(), type, input))

    private fun start(input: Any? = Unit): HelpFlow {
        val controller = launch(HelpFlow::class.java, input).setup().get()
        idle()
        return controller
    }

    private fun HelpFlow.screen() = supportFragmentManager.findFragmentByTag(HelpScreen::class.java.name) as HelpScreen

    private fun HelpFlow.handedBack(): Result<*> {
        val shadow = shadowOf(this)
        assertTrue(isFinishing)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        return shadow.resultIntent.getBundleExtra(FlowActivity.KEY_RESULT)!!.take(FlowActivity.KEY_VALUE) as Result<*>
    }

    @Test
    fun forwardThroughTheHelpScreenEndsWithSuccess() {
        val flow = start()
        assertTrue(flow.flowState is AuthState.FinishedState)
        flow.screen().resolve(Unit)
        idle()
        assertTrue(flow.flowState is AuthState.SucceededState)
        assertTrue(flow.handedBack() is Result.Success)
    }

    @Test
    fun aFlowStartedWithAnotherFlowsInputGetsItsContext() {
        // The account flow starts the help flow with HelpAccountContext.Account(Unit); the help
        // flow creates its first state from the Unit inside.
        assertTrue(start(HelpAccountContext.Account(Unit)).flowState is AuthState.FinishedState)
    }

    @Test
    fun backAndCancelOnTheScreenEndTheFlowWithTheirSignal() {
        val backFlow = start()
        backFlow.screen().back()
        idle()
        assertTrue((backFlow.handedBack() as Result.Failure).error is FlowBackException)

        val cancelFlow = start()
        cancelFlow.screen().cancel()
        idle()
        assertTrue((cancelFlow.handedBack() as Result.Failure).error is FlowCancelException)
    }

    @Test
    fun aFailingStateGoesThroughTheErrorStateToAFailedResult() {
        val activity = launch(HelpFlow::class.java).create()
        val controller = activity.get()
        val error = IllegalStateException("no page")
        controller.failOnScreen = error
        activity.start().postCreate(null)
        idle()
        assertSame(error, (controller.handedBack() as Result.Failure).error)
    }

    @Test
    fun earningsHelpOutcomesLeadToTheirStates() {
        // Starting shows the help screen; a screen that is done ends the help with success.
        assertTrue(RegistrationEventMapper(RegistrationState.RegistrationEvent.Start(Unit)) is RegistrationState.RegistrationScreen)
        assertTrue(RegistrationStateMapper(FlowResult.Done.Success(Unit)) is RegistrationState.Cancelled)
        assertTrue((UnitSuccessMapper(RegistrationState.Unstarted.Start(Unit)) as RegistrationState.Succeeded).result is Result.Success)
        // A failure ends it with the error.
        val error = IllegalStateException()
        assertSame(error, (ErrorResultMapper(RegistrationState.Errored.Reported(error)).result as Result.Failure).error)
    }

    @Test
    fun deliveryHelpOutcomesLeadToTheirStates() {
        val context = HelpCancelDeliveryContext("late")
        // Leaving the help screen completes the flow back on the main screen; the other outcomes
        // carry the cancellation on.
        val idleTo = ScreenRouteMapper(DriverFlowState.Transition.TransitionToIdle()) as DriverFlowState.Completed
        assertEquals(Id.LOCATE, idleTo.context.action)
        assertSame(context, (ScreenRouteMapper(DriverFlowState.Transition.TransitionToPaused(context)) as DriverFlowState.Paused).context)
        assertSame(context, (ScreenRouteMapper(DriverFlowState.Transition.TransitionToActive(context)) as DriverFlowState.Active).context)
        // A signal with a value completes, a bare signal reloads, a failure submits its error.
        assertTrue(RoutingStateMapper(DriverFlowState.Signal.SignalStart(Unit)) is DriverFlowState.Loading)
        assertEquals(Id.CANCEL, (RoutingStateMapper(DriverFlowState.Signal.SignalValue(HelpDeliveryResult(4))) as DriverFlowState.Completed).context.action)
        val error = IllegalStateException()
        assertSame(error, (CancelResultMapper(DriverFlowState.Failure.FailureValue(error)).result as Result.Failure).error)
    }
}
