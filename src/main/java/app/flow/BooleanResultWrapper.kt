/*
 * Wraps any Boolean as a successful Result inside a ResultStep.
 */
package app.flow

import com.elvivan.flowkit.Result

object BooleanResultWrapper : (Boolean) -> FlowStep.ResultStep {
    override fun invoke(value: Boolean): FlowStep.ResultStep = FlowStep.ResultStep(Result.Success(value))
}
