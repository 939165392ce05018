/*
 * On a future-order notification, tells the holder's listener to clear and drops the shared
 * pending payload; the notification payload itself is not read.
 */
package account

import com.telvaria.live.models.job.FutureOrderNotificationPayload

internal class FutureOrderNotificationHandler(
    private val holder: FutureOrderReceiverHolder,
) : (FutureOrderNotificationPayload) -> Unit {
    override fun invoke(input: FutureOrderNotificationPayload) {
        holder.confirmationListener?.onClear()
        FutureOrderReceiverHolder.pendingPayload = null
    }
}
