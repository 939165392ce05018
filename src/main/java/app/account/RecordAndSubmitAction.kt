/*
 * Records the email-change event, then starts reauthentication with the session's email and
 * returns that call's result as Any.
 */
package app.account

import app.flow.MultifactorContext
import com.elvivan.logging.analytics.firebase.recordEvent
import com.telvaria.live.account.AccountFlowController
import com.telvaria.live.app.AppProxy

class RecordAndSubmitAction(
    private val controller: AccountFlowController,
    private val session: MultifactorContext
) : (Unit) -> Any {
    override fun invoke(p1: Unit): Any {
        controller.logger.recordEvent(ListEntryFactory)
        // session.email must be set, or the !! throws after the event has already been recorded.
        return AppProxy.getInstance().accountManager
            .reauthenticate(session.email!!)
    }
}
