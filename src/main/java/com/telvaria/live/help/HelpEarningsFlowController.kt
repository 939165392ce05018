/*
 * Runs the earnings-help flow. dispatch casts each state to RegistrationState and, per subtype,
 * either wraps an immediate RegistrationState in Promise.value or opens HelpEarningsFragment as a
 * subflow. The value then passes through mapper objects.
 */
package com.telvaria.live.help

import app.base.BaseFlowController
import app.batch.stop.HelpEarningsFragment
import app.batch.stop.SuccessResultMapper
import app.flow.ErrorResultMapper
import app.flow.TerminateRecoverer
import app.flow.RegistrationEventMapper
import app.flow.RegistrationState
import app.flow.RegistrationStateMapper
import app.flow.TerminateResultMapper
import app.flow.UnitSuccessMapper
import com.elvivan.flowkit.FlowState
import com.elvivan.flowkit.Result
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.map
import com.elvivan.promisekt.recover
import com.telvaria.live.app.AppProxy

/**
 * Help flow for earnings questions. Every branch resolves to the next Registration state, and
 * Succeeded ends the flow.
 */
class HelpEarningsFlowController: BaseFlowController() {
    /**
     * Only a Unit context is accepted; anything else throws ClassCastException.
     */
    override fun createState(context: Any): FlowState {
        return RegistrationState.Started(context as Unit)
    }

    override fun dispatch(prev: FlowState, state: FlowState): Promise<*> {
        // The subflow receives knowMoreItems(5) from the configuration, and its result is mapped
        // twice. The Succeeded branch maps onTerminate's promise with TerminateResultMapper and
        // hands a failed promise to TerminateRecoverer via recover.
        return when (val current = state as RegistrationState) {
            is RegistrationState.Started ->
                Promise.value(RegistrationState.RegistrationEvent.Start(current.context))
                    .map(RegistrationEventMapper)

            is RegistrationState.RegistrationScreen ->
              subflow2(HelpEarningsFragment::class.java, AppProxy.instance.configuration.knowMoreItems(5))
                    .map(SuccessResultMapper)
                    .map(RegistrationStateMapper)

            is RegistrationState.Cancelled ->
                Promise.value(RegistrationState.Unstarted.Start(current.context))
                    .map(UnitSuccessMapper)

            is RegistrationState.Failed ->
                Promise.value(RegistrationState.Errored.Reported(current.cause))
                    .map(ErrorResultMapper)

            is RegistrationState.Succeeded ->
                onTerminate(current, current.result)
                    .map(TerminateResultMapper)
                    .recover(TerminateRecoverer)
        }
    }

    override fun getResult(state: FlowState): Result<*>? {
        val current = state as RegistrationState

        // Every state other than Succeeded yields null.
        return if (current is RegistrationState.Succeeded) current.result else null
    }

    override fun createState(error: Throwable): FlowState {
        // Errors become Failed, which dispatch maps to Errored.Reported through ErrorResultMapper.
        return RegistrationState.Failed(error)
    }
}
