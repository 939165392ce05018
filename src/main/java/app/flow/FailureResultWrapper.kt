/*
 * Converts a FailureValue into a ResultStep holding Result.Failure of its value, the failure
 * counterpart of the Result.Success built by BooleanResultWrapper.
 */
package app.flow

import com.elvivan.flowkit.Result

object FailureResultWrapper : (FlowStep.FailureState) -> FlowStep.ResultStep {
    override fun invoke(failureState: FlowStep.FailureState): FlowStep.ResultStep = when (failureState) {
        is FlowStep.FailureState.FailureValue -> FlowStep.ResultStep(Result.Failure(failureState.value))
    }
}
