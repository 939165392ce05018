package app.account

import app.flow.AsyncLoader
import app.flow.NavState
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.map
import com.telvaria.live.account.AccountFlowController
import kotlin.jvm.functions.Function1

internal class ErrorMapper2(
    private val controller: AccountFlowController, private val request: NavState,
    private val stateMapper: AsyncLoader
) : Function1<Throwable, Promise<NavState>> {
    /**
     * Shows the error keyed by the request's text, then maps the dialog result to the account
     * screen for the loader.
     */
    override fun invoke(error: Throwable) = controller.showError(request.toString(), error)
        .map(StateMapper2(stateMapper))
}
