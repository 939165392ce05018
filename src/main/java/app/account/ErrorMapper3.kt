/*
 * Shows the error with the request's text, then maps any dialog result to a reloaded account
 * screen.
 */
package app.account

import app.flow.NavState
import com.elvivan.promisekt.map
import com.telvaria.live.account.AccountFlowController

class ErrorMapper3(
    private val controller: AccountFlowController,
    private val request: NavState
) : (Throwable) -> Any {
    override fun invoke(p1: Throwable) =
        controller.showError(request.toString(), p1).map(DefaultStateMapper)
}
