/*
 * Turns any throwable into an already resolved promise of a submitted driver state that holds the
 * error as a failure result.
 */
package app.flow

import com.elvivan.flowkit.Result
import com.elvivan.promisekt.Promise

object FailureToPromiseMapper:
    (Throwable) -> Promise<DriverFlowState.Submitted>
{
    override fun invoke(
        error: Throwable
    ): Promise<DriverFlowState.Submitted> {
        return Promise.value(DriverFlowState.Submitted(Result.Failure(error)))
    }
}
