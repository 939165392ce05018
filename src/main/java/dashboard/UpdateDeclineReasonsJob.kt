/*
 * Emits one set of decline reasons on the view model's eventFlow, chosen by two flags.
 */
package dashboard

import kotlinx.coroutines.CoroutineScope

class UpdateDeclineReasonsJob(
    private val includeDeclined: Boolean,
    private val includeAccepted: Boolean,
    private val state: DashboardViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Either flag picks future-order reasons; offer reasons only when both are false.
        if (includeDeclined || includeAccepted) {
            state.eventFlow.emit(state.declineFutureOrderReasons)
        } else {
            state.eventFlow.emit(state.declineOfferReasons)
        }
    }
}
