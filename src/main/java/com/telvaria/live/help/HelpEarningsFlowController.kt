package com.telvaria.live.help

import app.base.BaseFlowController
import app.batch.stop.HelpEarningsFragment
import app.batch.stop.SuccessResultMapper
import app.flow.FailureStateMapper
import app.flow.FailureToResultWrapper
import app.flow.RegistrationEventMapper
import app.flow.Registration
import app.flow.RegistrationStateMapper
import app.flow.ResultWrapper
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
    override fun createState(context: Any): FlowState {
        // The start context must be Unit, otherwise this cast throws.
        return Registration.Started(context as Unit)
    }

    override fun dispatch(prev: FlowState, state: FlowState): Promise<*> {
        return when (val current = state as Registration) {
            is Registration.Started ->
                Promise.value(Registration.RegistrationEvent.RegistrationSubmit(current.context))
                    .map(RegistrationEventMapper)

            is Registration.RegistrationScreen ->
              subflow2(HelpEarningsFragment::class.java, AppProxy.instance.configuration.pageLink(5))
                    .map(SuccessResultMapper)
                    .map(RegistrationStateMapper)

            is Registration.RegistrationComplete ->
                Promise.value(Registration.Unstarted.Start(current.context))
                    .map(UnitSuccessMapper)

            is Registration.Failed ->
                Promise.value(Registration.Errored.Reported(current.cause))
                    .map(FailureStateMapper)

            is Registration.Succeeded ->
                onTerminate(current, current.result)
                    .map(ResultWrapper)
                    .recover(FailureToResultWrapper)
        }
    }

    override fun getResult(state: FlowState): Result<*>? {
        val current = state as Registration

        // Only Succeeded yields a result; every other state reports none.
        return if (current is Registration.Succeeded) current.result else null
    }

    override fun createState(error: Throwable): FlowState {
        // Errors re-enter dispatch as a Failed state.
        return Registration.Failed(error)
    }
}
