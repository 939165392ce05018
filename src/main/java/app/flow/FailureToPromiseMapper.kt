package app.flow

import com.elvivan.flowkit.Result
import com.elvivan.promisekt.Promise

object FailureToPromiseMapper:
    (Throwable) -> Any
{
    override fun invoke(
        error: Throwable
    ): Any {
        // Every error resolves the promise with a failed submission; it never becomes a rejected
        // promise.
        return Promise.value(DriverFlowState.Submitted(Result.Failure(error)))
    }
}
