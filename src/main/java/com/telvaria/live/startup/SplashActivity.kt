/*
 * Decides where the app goes after launch or after a notification tap. onCreate reads a delivery
 * offer, either parcelled or built from 21 separate extras stamped with the sent time, plus an
 * optional future-order payload. It passes them, with the stored message, to routeFromSplash. That
 * method parks the offer and payload in shared holders under their locks and waits for session
 * restore and configuration prefetch together. It then opens the dashboard, the startup flow or
 * the login flow and finishes; if either wait fails, a non-cancelable retry dialog appears once
 * the activity is resumed.
 */
package com.telvaria.live.startup

import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.elvivan.logging.Logger
import com.elvivan.promisekt.asVoid
import com.elvivan.promisekt.map
import com.elvivan.promisekt.features.whenFulfilled
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.api.errors.TelvariaApiError
import com.telvaria.live.app.AppProxy
import com.telvaria.live.dashboard.DashboardFlowController
import com.telvaria.live.flow.StartupFlowController
import com.telvaria.live.flow.LoginFlowController
import com.telvaria.live.models.job.DeliveryOffer
import com.telvaria.live.models.job.DeliveryOfferKeys
import com.telvaria.live.models.job.FutureOrderNotificationPayload
import account.DeliveryOfferReceiver
import account.FutureOrderReceiverHolder
import app.dialogs.MessageDialogFragment
import app.driver.LoginStateCallback
import app.flow.FlowStateModel
import com.elvivan.flowkit.android.FlowActivity
import app.flow.FlowStep
import observers.FunctionObserver
import app.map.route.CatchSafe
import java.util.Date

/**
 * Splash activity responsible for evaluating whether we need to show the first launch flow,
 * the login flow, or launch straight to the dashboard.
 */
class SplashActivity : AppCompatActivity() {

    private val logger: Logger by lazy { Logger("SplashActivity") }

    fun routeFromSplash(offer: DeliveryOffer?, message: String?, payload: FutureOrderNotificationPayload?) {
        val proxy = AppProxy.instance
        if (offer != null) {
            synchronized(DeliveryOfferReceiver.offersLock) {
                DeliveryOfferReceiver.pendingOffers.add(offer)
            }
        }
        if (payload != null) {
            // Offers accumulate in a list, but the payload holder has a single slot, so a newer
            // payload replaces one that has not been consumed yet.
            synchronized(FutureOrderReceiverHolder.payloadLock) {
                FutureOrderReceiverHolder.pendingPayload = payload
            }
        }

        // observeForever takes no lifecycle owner, so the observer stays attached after this
        // activity finishes, and each call of this method adds another one.
        proxy.accountManager.isLoggedIn
            .observeForever(FunctionObserver(2, LoginStateCallback(proxy)))

        // Both calls start their work at once, and routing runs only after both promises have
        // fulfilled.
        val currentAccountReady = proxy.accountManager.restoreSessionIfAvailable()
        val configurationReady = proxy.configuration.prefetchStoreProperties()

        // The trailing lambda receives a failure from either promise and shows the retry dialog
        // instead of routing.
        CatchSafe.pipeSafely(
            whenFulfilled(currentAccountReady, configurationReady)
                .asVoid()
                .map {
                    // route to appropriate screen
                    if (proxy.accountManager.isLoggedIn.value == true && message == null) {
                        val intent = DashboardFlowController.newIntent(this@SplashActivity)
                        // startActivityIfNeeded launches nothing and returns false when this
                        // activity would itself handle the intent; finish runs in both cases.
                        startActivityIfNeeded(intent, 0)
                        finish()
                    } else if (proxy.accountManager.isLoggedIn.value != true && proxy.preferences.sharedPreferences.getBoolean("FIRST_LAUNCH_SEEN", true)) {
                        // The flag lives in the companion and outlasts this activity. A later
                        // splash in the same process reaching this branch still navigates and
                        // finishes.
                        firstLaunchStarted = true
                        // FIRST_LAUNCH_SEEN defaults to true when absent, so a logged-out user
                        // with no stored flag lands here. Only a stored false sends them on to
                        // login.
                        val intent = StartupFlowController.IntentFactory.create(this@SplashActivity, FlowStateModel.StartedState(Unit))
                        startActivity(intent)
                        finish()
                    } else {
                        // Reached with a message while logged in, or while logged out with
                        // FIRST_LAUNCH_SEEN stored as false.
                        if (proxy.accountManager.isLoggedIn.value == true) {
                            if (message != null) {
                                // flags is assigned, not or-ed, so FLAG_ACTIVITY_CLEAR_TASK
                                // replaces any flags that createIntent had put on the intent.
                                val intent = FlowActivity.createIntent(this@SplashActivity, DashboardFlowController::class.java, FlowStep.EnumStep(null)).apply {
                                    putExtra("clear_vm", true)
                                    flags = FLAG_ACTIVITY_CLEAR_TASK
                                }
                                startActivity(intent)
                            } else {
                                val intent = DashboardFlowController.newIntent(this@SplashActivity)
                                startActivity(intent)
                            }
                        } else {
                            // A logged-out user whose FIRST_LAUNCH_SEEN is stored as false opens
                            // the login flow, with an empty string as the argument.
                            val intent = LoginFlowController.IntentFactory.createIntent(this@SplashActivity, "")
                            startActivity(intent)
                        }
                        finish()
                    }
                }
        ) { error ->
            val (title, message2) = if (error is TelvariaApiError.NetworkConnectionLost
                || error is TelvariaApiError.NotConnectedToInternet
                || error is TelvariaApiError.NetworkTimeout) {
                // NetworkConnectionLost, NotConnectedToInternet and NetworkTimeout get the
                // connectivity texts; any other error, API or not, gets the generic ones.
                getString(R.string.no_internet_no_connection) to getString(R.string.error_connectivity_message)
            } else {
                getString(R.string.error_uh_oh_title) to getString(R.string.error_uh_oh_messaging)
            }
            val dialog = MessageDialogFragment.newInstance(
                drawableRes = R.drawable.no_internet,
                title = title,
                message = message2,
                actionText = getString(R.string.generic_retry)
            )
            // Back presses and outside taps cannot dismiss it.
            dialog.isCancelable = false
            // OfferDialogAction receives the same offer, message and payload as this call, plus
            // the dialog itself.
            dialog.primaryAction = OfferDialogAction(this, offer, message, payload, dialog)
            // launchWhenResumed suspends until the activity is resumed, so a failure that arrives
            // while it is in the background shows the dialog only on return.
            lifecycleScope.launchWhenResumed { showDialog(dialog, this@SplashActivity) }
        }
    }

    /**
     * Reads a delivery offer or a future order payload from the notification extras before routing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val proxy = AppProxy.instance
        // The splash theme is set only while session restore or configuration is still pending.
        // When both are already done, the current theme is kept.
        if (!proxy.accountManager.sessionRestored || !proxy.configuration.ready) {
            setTheme(R.style.SplashTheme)
        }
        logger.i { "process notification" }

        var offer: DeliveryOffer? = null
        var payload: FutureOrderNotificationPayload?= null

        intent.extras?.let { bundle ->
            val timestamp = bundle.get("google.sent_time") as Long?
            val hasOffer = bundle.containsKey("DELIVERY_OFFER")
            // either a parcelled offer or the offer's single fields with a sent time, not both
            if ((timestamp != null) != hasOffer) {
                // Example: DELIVERY_OFFER without google.sent_time takes this path, and a sent
                // time without DELIVERY_OFFER builds the offer from single fields. Having both or
                // neither leaves offer null.
                if (hasOffer) {
                    offer = bundle.get("DELIVERY_OFFER") as DeliveryOffer
                } else if (timestamp != null) {
                    // Returns the bundle itself when the key exists and null otherwise. The
                    // safe-call chain below therefore reaches let only when all 21 keys are
                    // present, and any missing key leaves offer null.
                    fun Bundle.ifHasKey(key: DeliveryOfferKeys): Bundle? {
                        return if (containsKey(key.key)) this else null
                    }
                    bundle.ifHasKey(DeliveryOfferKeys.PICKUP_ADDRESS)
                        ?.ifHasKey(DeliveryOfferKeys.DELIVERY_ADDRESS)
                        ?.ifHasKey(DeliveryOfferKeys.DELIVERY_DISTANCE)
                        ?.ifHasKey(DeliveryOfferKeys.ACCEPT_TIME)
                        ?.ifHasKey(DeliveryOfferKeys.DELIVER_TIME)
                        ?.ifHasKey(DeliveryOfferKeys.JOB_ID)
                        ?.ifHasKey(DeliveryOfferKeys.GUARANTEE_AMOUNT)
                        ?.ifHasKey(DeliveryOfferKeys.BONUS)
                        ?.ifHasKey(DeliveryOfferKeys.TIP)
                        ?.ifHasKey(DeliveryOfferKeys.BASE)
                        ?.ifHasKey(DeliveryOfferKeys.ORDER_COUNT)
                        ?.ifHasKey(DeliveryOfferKeys.COORDINATES)
                        ?.ifHasKey(DeliveryOfferKeys.BRANDS)
                        ?.ifHasKey(DeliveryOfferKeys.IS_QUEUED_OFFER)
                        ?.ifHasKey(DeliveryOfferKeys.CONTAINS_ALCOHOL)
                        ?.ifHasKey(DeliveryOfferKeys.NCD)
                        ?.ifHasKey(DeliveryOfferKeys.IS_CATERING_OFFER)
                        ?.ifHasKey(DeliveryOfferKeys.PICKUP_DISTANCE)
                        ?.ifHasKey(DeliveryOfferKeys.PICKUP_DURATION)
                        ?.ifHasKey(DeliveryOfferKeys.TOTAL_DISTANCE)
                        ?.ifHasKey(DeliveryOfferKeys.TOTAL_DURATION)
                        ?.let {
                            // Date reads the sent time as milliseconds since the epoch.
                            val date = Date(timestamp)
                            // A key being present does not make its value non-null, so a key
                            // mapped to null makes these !! reads throw NullPointerException
                            // inside onCreate.
                            val pickupAddress = it.getString(DeliveryOfferKeys.PICKUP_ADDRESS.key)!!
                            val deliveryAddress = it.getString(DeliveryOfferKeys.DELIVERY_ADDRESS.key)!!
                            val deliveryDistance = it.getString(DeliveryOfferKeys.DELIVERY_DISTANCE.key)
                            val acceptTime = it.getString(DeliveryOfferKeys.ACCEPT_TIME.key)!!
                            val deliveryTime = it.getString(DeliveryOfferKeys.DELIVER_TIME.key)!!
                            val jobId = it.getString(DeliveryOfferKeys.JOB_ID.key)
                            val guaranteeAmount = it.getString(DeliveryOfferKeys.GUARANTEE_AMOUNT.key)!!
                            val bonus = it.getString(DeliveryOfferKeys.BONUS.key)
                            val tip = it.getString(DeliveryOfferKeys.TIP.key)
                            val base = it.getString(DeliveryOfferKeys.BASE.key)
                            // getInt, getBoolean and getDouble return 0, false or 0.0 when the
                            // stored value has another type, rather than throwing.
                            val orderCount = it.getInt(DeliveryOfferKeys.ORDER_COUNT.key)
                            // Coordinates and brands must be stored as string array lists; toList
                            // copies each into a new read-only list.
                            val coordinates = it.getStringArrayList(DeliveryOfferKeys.COORDINATES.key)!!.toList()
                            val brands = it.getStringArrayList(DeliveryOfferKeys.BRANDS.key)!!.toList()
                            val queuedOffer = it.getString(DeliveryOfferKeys.IS_QUEUED_OFFER.key)
                            val containsAlcohol = it.getBoolean(DeliveryOfferKeys.CONTAINS_ALCOHOL.key)
                            val ncd = it.getString(DeliveryOfferKeys.NCD.key)
                            val isCateringOffer = it.getInt(DeliveryOfferKeys.IS_CATERING_OFFER.key)
                            val pickupDistance = it.getDouble(DeliveryOfferKeys.PICKUP_DISTANCE.key)
                            val pickupDuration = it.getDouble(DeliveryOfferKeys.PICKUP_DURATION.key)
                            val totalDistance = it.getDouble(DeliveryOfferKeys.TOTAL_DISTANCE.key)
                            val totalDuration = it.getDouble(DeliveryOfferKeys.TOTAL_DURATION.key)
                            // Several values land under other names: the DELIVERY_DISTANCE string
                            // becomes totalDeliveryCost, IS_QUEUED_OFFER becomes batchSize, and
                            // TOTAL_DURATION becomes deliveryDuration.
                            offer = DeliveryOffer(
                                pickupAddress = pickupAddress,
                                deliveryAddress = deliveryAddress,
                                totalDeliveryCost = deliveryDistance,
                                acceptTime = acceptTime,
                                deliverBefore = deliveryTime,
                                jobId = jobId,
                                guaranteeAmount = guaranteeAmount,
                                bonus = bonus,
                                tip = tip,
                                base = base,
                                orderCount = orderCount,
                                coordinate = coordinates,
                                brands = brands,
                                batchSize = queuedOffer,
                                containsAlcohol = containsAlcohol,
                                ncd = ncd,
                                isCateringOffer = isCateringOffer,
                                pickupDistance = pickupDistance,
                                pickupDuration = pickupDuration,
                                totalDistance = totalDistance,
                                deliveryDuration = totalDuration,
                                timeReceived = date
                            )
                        }
                }
            }
            // The future-order payload is read separately from the offer branches, so one
            // notification can yield both. It is looked for only when extras exist.
            if (intent.extras?.containsKey("OUTSIDE_AREA") == true) {
                payload = intent.extras?.get("OUTSIDE_AREA") as FutureOrderNotificationPayload
            }
        }
        // A non-null stored message changes routing, so a logged-in user gets the clear-task
        // dashboard intent instead of the plain one.
        routeFromSplash(offer, proxy.preferences.message, payload)
    }

    companion object {
        var firstLaunchStarted: Boolean = false
    }
}
