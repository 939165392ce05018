/*
 * Recovers from a Throwable by returning an already fulfilled Promise of a ResultStep that holds
 * Result.Failure(error).
 */
package app.flow

import com.elvivan.flowkit.Result
import com.elvivan.promisekt.Promise

object FailurePromiseMapper2 : (Throwable) -> Promise<FlowStep.ResultStep> {
    override fun invoke(error: Throwable): Promise<FlowStep.ResultStep> = Promise.value(FlowStep.ResultStep(Result.Failure(error)))
}
