/*
 * Runs the account-help flow. dispatch casts each state to AuthState and returns a promise per
 * subtype: it either wraps an immediate AuthState in Promise.value or opens HelpAccountFragment as
 * a subflow. In both cases the value passes through one or two mapper objects.
 */
package com.telvaria.live.help

import app.base.BaseFlowController
import app.batch.stop.HelpAccountFragment
import app.batch.stop.SuccessResultFunction
import app.flow.AuthState
import app.flow.ContextMapper
import app.flow.FailureResultMapper
import app.flow.FailurePromiseMapper
import app.flow.IdleMapper
import app.flow.CancelledResultMapper
import app.flow.SucceededResultMapper
import com.elvivan.flowkit.FlowState
import com.elvivan.flowkit.Result
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.map
import com.elvivan.promisekt.recover
import com.telvaria.live.app.AppProxy

/**
 * Help flow for account questions. Every branch resolves to the next AuthState, and Succeeded
 * ends the flow.
 */
class HelpAccountFlowController: BaseFlowController() {
    /**
     * Only a Unit context is accepted; anything else throws ClassCastException.
     */
    override fun createState(context: Any): FlowState {
        return AuthState.StartedState(context as Unit)
    }

    /**
     * The fragment subflow receives knowMoreItems(4) from the configuration. The Succeeded branch
     * maps onTerminate's promise with SucceededResultMapper and hands a failed promise to
     * FailurePromiseMapper via recover.
     */
    override fun dispatch(prev: FlowState, state: FlowState): Promise<*> {
        return when (val current = state as AuthState) {
            is AuthState.StartedState ->
                Promise.value(AuthState.PendingState.Start(current.context))
                    .map(ContextMapper)

            is AuthState.FinishedState ->
                subflow2(HelpAccountFragment::class.java, AppProxy.instance.configuration.knowMoreItems(4))
                  .map(SuccessResultFunction)
                  .map(IdleMapper)

            is AuthState.CancelledState ->
                Promise.value(AuthState.UnstartedState.Start(current.context))
                    .map(CancelledResultMapper)

            is AuthState.FailedState ->
                Promise.value(AuthState.ErroredState.Reported(current.cause))
                    .map(FailureResultMapper)

            is AuthState.SucceededState ->
                onTerminate(current, current.result)
                    .map(SucceededResultMapper)
                    .recover(FailurePromiseMapper)
        }
    }

    override fun getResult(state: FlowState): Result<*>? {
        val current = state as AuthState

        // Only Succeeded yields a result.
        return if (current is AuthState.SucceededState) current.result else null
    }

    /**
     * Errors become FailedState, which dispatch maps to ErroredState.Reported through
     * FailureResultMapper.
     */
    override fun createState(error: Throwable): FlowState {
        return AuthState.FailedState(error)
    }
}
