/*
 * Routes future-order broadcasts to callbacks. onReceive reads the intent extras and passes a
 * confirmation to onConfirmation, or else a notification payload to onNotification. If the extras
 * are null or hold neither key, nothing happens. A null callback drops its message. The
 * companion's pendingPayload is a single slot shared across all instances.
 */
package account

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.telvaria.live.models.job.FutureOrderConfirmation
import com.telvaria.live.models.job.FutureOrderNotificationPayload

class FutureOrderReceiverHolder {
    var confirmationListener: FutureOrderListener? = null
    var receiver: FutureOrderBroadcastReceiver? = null

    interface FutureOrderListener {
        fun onConfirmation(confirmation: FutureOrderConfirmation)
        fun onClear()
    }

    inner class FutureOrderBroadcastReceiver : BroadcastReceiver() {
        var onConfirmation: ((FutureOrderConfirmation) -> Unit)? = null
        var onNotification: ((FutureOrderNotificationPayload) -> Unit)? = null

        override fun onReceive(context: Context, intent: Intent) {
            intent.extras.let {
                // Handle future order confirmation message.
                if (it?.containsKey("com.telvaria.app.mobile.prod.extra.FUTURE_ORDER_CONFIRMATION") == true) {
                    val confirmation = it?.get("com.telvaria.app.mobile.prod.extra.FUTURE_ORDER_CONFIRMATION")
                            as FutureOrderConfirmation
                    onConfirmation?.invoke(confirmation)
                    return

                // Handle future order notification payload.
                } else if (it?.containsKey("com.telvaria.app.mobile.prod.extra.FUTURE_ORDER_NOTIFICATION_PAYLOAD") == true) {
                    val payload = it?.get("com.telvaria.app.mobile.prod.extra.FUTURE_ORDER_NOTIFICATION_PAYLOAD")
                            as FutureOrderNotificationPayload
                    onNotification?.invoke(payload)
                }
            }
        }
    }

    companion object {
        /**
         * Shared by every holder and receiver, because it lives in the companion and not in an
         * instance.
         */
        var pendingPayload: FutureOrderNotificationPayload? = null

        /** Guards [pendingPayload]. */
        val payloadLock = Any()
    }
}
