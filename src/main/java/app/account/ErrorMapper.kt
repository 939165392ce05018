/*
 * Shows the error through the controller, labelled with the state's text. Whatever dialog result
 * comes back is then mapped by StateMapper, which always gives ProfileReloadState.
 */
package app.account

import app.flow.NavState
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.map
import com.telvaria.live.account.AccountFlowController

internal class ErrorMapper(
        private val controller: AccountFlowController,
        private val state: NavState
) : (Throwable) -> Promise<NavState> {
    override fun invoke(it: Throwable) = controller.showError(state.toString(), it).map { result -> StateMapper(result) }
}
