/*
 * Wraps a flagged action's value in Result.Success and returns it as a ResultStep.
 */
package app.flow

import com.elvivan.flowkit.Result

object ResultWrapMapper : Function1<FlowStep.FlagActionState, FlowStep> {
    override fun invoke(it: FlowStep.FlagActionState): FlowStep {
        return when (it) {
            is FlowStep.FlagActionState.FlagActionValue -> FlowStep.ResultStep(Result.Success(it.value))
        }
    }
}
