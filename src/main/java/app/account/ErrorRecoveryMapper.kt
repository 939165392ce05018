/*
 * Error callback that passes the step's toString and the error to controller.showError, then maps
 * the returned promise through ResultStateFactory into a NavState.
 */
package app.account

import app.flow.NavState
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.map
import com.telvaria.live.account.AccountFlowController

class ErrorRecoveryMapper(private val controller: AccountFlowController, private val step: NavState) : (Throwable) -> Promise<NavState>? {
    override fun invoke(error: Throwable) =
        controller.showError(
            step.toString(),
            error,
        ).map(transform = ResultStateFactory)
}
