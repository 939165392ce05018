/*
 * Delivers delivery offers to an OfferCallbacks holder through a LocalBroadcastManager receiver
 * for the offer-notification action. Each broadcast goes through OfferForwardAction, which reads
 * callbacks when it runs. Offers queued in the shared companion list before registration are
 * flushed under offersLock as register finishes. unregister removes the offer receiver and clears
 * callbacks, so anything arriving later is dropped.
 */
package account

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.telvaria.live.models.job.DeliveryOffer

class DeliveryOfferReceiver {
    /**
     * Passes the Throwable carried in the cancellation extra to onCancel, if one is set.
     */
    inner class CancelBroadcastReceiver : BroadcastReceiver() {
        var onCancel: ((Throwable) -> Unit)? = null

        override fun onReceive(context: Context, intent: Intent) {
            // A missing extras bundle throws NullPointerException, and an extra of another type
            // throws ClassCastException.
            val notification = intent.extras!!["EXTRA_DELIVERY_CANCELLED_NOTIFICATION"] as Throwable
            onCancel?.invoke(notification)
        }
    }

    inner class OfferBroadcastReceiver : BroadcastReceiver() {
        var onOffer: ((DeliveryOffer) -> Unit)? = null
        override fun onReceive(context: Context, intent: Intent) {
            // Intents without this extra are ignored. A value present but not a DeliveryOffer
            // fails the cast.
            if (intent.extras?.containsKey("com.telvaria.app.mobile.prod.extra.LOCATION_VIEW_STATE") == true) {
                val offer = intent.extras?.get("com.telvaria.app.mobile.prod.extra.LOCATION_VIEW_STATE") as DeliveryOffer
                onOffer?.invoke(offer)
            }
        }
    }

    companion object {
        /**
         * Shared by every instance. register drains it, so each queued offer goes only to the
         * first caller that registers afterwards.
         */
        val pendingOffers: ArrayList<DeliveryOffer> = ArrayList()

        /** Guards [pendingOffers]. */
        val offersLock = Any()
    }

    var offerReceiver: OfferBroadcastReceiver? = null
    var cancelReceiver: CancelBroadcastReceiver? = null

    var callbacks: OfferCallbacks? = null

    /**
     * Hands the push's offers to [callbacks]: first those SplashActivity queued from a notification,
     * then each one that FirebaseReceiver broadcasts while registered.
     */
    fun register(context: Context, callbacks: OfferCallbacks) {
        this.callbacks = callbacks
        offerReceiver = OfferBroadcastReceiver().also { it.onOffer = OfferForwardAction(this) }
        LocalBroadcastManager.getInstance(context).registerReceiver(offerReceiver!!,
            IntentFilter("com.telvaria.app.mobile.prod.action.ACTION_DELIVERY_OFFER_NOTIFICATION_BROADCAST"))
        synchronized(offersLock) {
            // The callbacks run while the lock is held. If onOffer throws, clear is skipped and
            // the offers stay queued.
            pendingOffers.forEach { callbacks.onOffer(it) }
            pendingOffers.clear()
        }
    }

    fun unregister(context: Context) {
        // A second call finds offerReceiver null and skips unregistering. Clearing callbacks also
        // silences any forwarder still holding this owner.
        offerReceiver?.let { LocalBroadcastManager.getInstance(context).unregisterReceiver(it) }
        offerReceiver = null
        callbacks = null
    }

    interface OfferCallbacks {
        fun onOffer(offer: DeliveryOffer)
        fun onError(error: Throwable)
    }
}
