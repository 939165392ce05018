/*
 * Forwards a future-order payload to the fragment's futureOrderListener; a null payload is ignored
 * and nothing is notified.
 */
package dashboard

import com.telvaria.live.models.job.FutureOrderNotificationPayload

class FutureOrderNotifier(private val viewModel: DashboardFragment) : (FutureOrderNotificationPayload?) -> Unit {
    override operator fun invoke(payload: FutureOrderNotificationPayload?) {
        payload?.run { viewModel.futureOrderListener.onFutureOrder() }
    }
}
