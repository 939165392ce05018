package app.flow

import com.elvivan.flowkit.Result
import com.elvivan.promisekt.Promise

/**
 * An object that maps an error value to a failed result state promise.
 */
object PromiseErrorMapper : (Throwable) -> Promise<NavState.ResultState> {
    /**
     * Resolves rather than rejects: the error travels as a Result.Failure value.
     */
    override fun invoke(it: Throwable): Promise<NavState.ResultState> =
            Promise.value(NavState.ResultState(Result.Failure(it)))
}
