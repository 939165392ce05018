package app.account

import app.flow.AsyncLoader
import app.flow.NavState
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.map
import com.telvaria.live.account.AccountFlowController

/**
 * After the error is shown, the result is mapped through StateMapper2 built from the same
 * retrySource that failed.
 */
class FlowErrorRetryHandler(
    private val controller: AccountFlowController,
    private val state: NavState,
    private val retrySource: AsyncLoader
) : (Throwable) -> Promise<*> {
    override fun invoke(p1: Throwable) = p1.let {
        controller.showError(state.toString(), p1).map(StateMapper2(retrySource))
    }
}
