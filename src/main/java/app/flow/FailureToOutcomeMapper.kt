/*
 * Wraps an error as a failed Result inside a login result state and returns it through
 * Promise.value, whereas BooleanToOutcomeMapper returns its state bare.
 */
package app.flow

import com.elvivan.flowkit.Result
import com.elvivan.promisekt.Promise

object FailureToOutcomeMapper : (Throwable) -> Promise<*> {
    override fun invoke(arg: Throwable): Promise<*> {
        return arg.let {
            LoginFlowState.ResultState(
                Result.Failure(it)
            )
        }.let { Promise.value(it) }
    }
}
