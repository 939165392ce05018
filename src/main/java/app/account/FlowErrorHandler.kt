package app.account

import app.flow.NavState
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.map
import com.telvaria.live.account.AccountFlowController

/**
 * After the error is shown, the flow returns to the account screen with a fresh loader, and the failed
 * state is not kept.
 */
class FlowErrorHandler(
    private val controller: AccountFlowController,
    private val state: NavState
) : (Throwable) -> Promise<NavState> {
    override fun invoke(p1: Throwable) = p1.let {
        controller.showError(state.toString(), p1).map(InitialProfileMapper)
    }
}
