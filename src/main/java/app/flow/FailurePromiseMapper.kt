/*
 * Turns an error into an already resolved promise of SucceededState that carries Result.Failure.
 */
package app.flow

import com.elvivan.flowkit.Result
import com.elvivan.promisekt.Promise

object FailurePromiseMapper: (Throwable) -> Promise<AuthState.SucceededState> {
    override fun invoke(it: Throwable) = Promise.value(AuthState.SucceededState(Result.Failure(it)))
}
