package com.microsoft.windowsazure.messaging.notificationhubs

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.notify.NotificationListener
import com.google.firebase.messaging.RemoteMessage
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.job.DeliveryOffer
import com.telvaria.live.models.job.FutureOrderConfirmation
import com.telvaria.live.models.job.FutureOrderNotificationPayload
import com.telvaria.live.startup.SplashActivity
import com.telvaria.live.startup.installAndroidKeyStore
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Receive pushes (job 15): each message type FirebaseReceiver handles. */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun keyStore() = installAndroidKeyStore()
    }

    private val app get() = AppProxy.instance
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    private fun receive(vararg data: Pair<String, String>) {
        Robolectric.buildService(FirebaseReceiver::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("driver@fcm.googleapis.com").setData(mapOf(*data)).build())
        ShadowLooper.idleMainLooper()
    }

    private fun broadcasts(action: String) = mutableListOf<Intent>().also { sent ->
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                sent += intent
            }
        }, IntentFilter(action))
    }

    private fun Notification.opens(): Intent = shadowOf(contentIntent).savedIntent

    @Test
    fun newDeliveryOfferIsNotifiedKeptAndBroadcast() {
        val sent = broadcasts("com.telvaria.app.mobile.prod.action.ACTION_DELIVERY_OFFER_NOTIFICATION_BROADCAST")
        receive(
            "ncd" to "NewDeliveryArrive", "padr" to "1 Main St", "dropadr" to "9 Elm St", "tnr" to "45",
            "delbydt" to "2026-12-15T22:00:00Z", "jid" to "J7", "guaramt" to "12.50", "obrands" to "[\"B1\"]",
            "dri" to "[\"D1\"]", "title" to "New delivery", "message" to "Pick up at 1 Main St"
        )

        val notification = notifications.single()
        assertEquals("New delivery", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(app.getString(R.string.general_notification_channel_id), notification.channelId)
        assertEquals(45_000L, notification.timeoutAfter)
        assertEquals(SplashActivity::class.java.name, notification.opens().component!!.className)
        assertEquals("J7", notification.opens().getParcelableExtra("DELIVERY_OFFER", DeliveryOffer::class.java)!!.jobId)
        assertEquals(listOf("B1"), app.deliveryOffer!!.brands)
        assertEquals("J7", sent.single().getParcelableExtra("com.telvaria.app.mobile.prod.extra.LOCATION_VIEW_STATE", DeliveryOffer::class.java)!!.jobId)
    }

    @Test
    fun scheduledAndStartNowOffersAreNotifiedAndBroadcastAsOffers() {
        val sent = broadcasts("com.telvaria.app.mobile.prod.action.ACTION_DELIVERY_OFFER_NOTIFICATION_BROADCAST")
        val offer = arrayOf("padr" to "1 Main St", "dropadr" to "9 Elm St", "tnr" to "30", "delbydt" to "2026-12-16T18:00:00Z",
            "guaramt" to "9.00", "obrands" to "[\"B2\"]", "dri" to "[\"D1\"]")

        receive("ncd" to "ScheduledDelivery", "jid" to "J10", "title" to "Scheduled delivery", *offer)
        receive("ncd" to "StartNowDelivery", "jid" to "J11", "title" to "Start now", *offer)

        val opened = notifications.map { it.opens() }
        assertTrue(opened.all { it.component!!.className == SplashActivity::class.java.name })
        val offers = opened.map { it.getParcelableExtra("DELIVERY_OFFER", DeliveryOffer::class.java)!! }.sortedBy { it.jobId }
        assertEquals(listOf("J10" to true, "J11" to false), offers.map { it.jobId to it.isFutureOrder })
        assertTrue(offers[1].isStartNowOrder)
        assertEquals(listOf("J10", "J11"), sent.map { it.getParcelableExtra("com.telvaria.app.mobile.prod.extra.LOCATION_VIEW_STATE", DeliveryOffer::class.java)!!.jobId })
    }

    @Test
    fun reconfirmOutsideAreaAndDriverOfflineMessagesTakeTheirOwnPaths() {
        val futureOrders = broadcasts("com.telvaria.app.mobile.prod.action.ACTION_FUTURE_ORDER_NOTIFICATION_BROADCAST")
        val heard = mutableListOf<String>()
        app.notifications.listener = object : NotificationListener {
            override fun onMessage(message: String) {
                heard += message
            }

            override fun onRefresh() {}
        }
        val order = arrayOf("content-available" to "1", "did" to "D1", "pdt" to "2026-12-16T10:00:00Z", "pnm" to "Brand", "guaramt" to "10")

        receive("ncd" to "ReConfirmDelivery", "tnr" to "120", "jid" to "J8", "delbydt" to "2026-12-16T11:00:00Z", "title" to "Confirm", *order)
        receive("ncd" to "OutsideArea", "tnr" to "60", "jid" to "J9", "title" to "Outside your area", *order)
        receive("ncd" to "DriverOffline", "title" to "Offline", "message" to "You went offline")
        // any other message is only shown (a second later: untagged notifications take their id from the time)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        receive("title" to "Weekly news", "message" to "Bonus hours this weekend")

        val (confirm, outside, offline) = listOf("Confirm", "Outside your area", "Offline").map { title ->
            notifications.single { it.extras.getString(Notification.EXTRA_TITLE) == title }
        }
        assertEquals(app.getString(R.string.future_confirmation_notification_channel_id), confirm.channelId)
        assertEquals(120_000L, confirm.timeoutAfter)
        assertEquals("J8", futureOrders[0].getParcelableExtra("com.telvaria.app.mobile.prod.extra.FUTURE_ORDER_CONFIRMATION", FutureOrderConfirmation::class.java)!!.jobId)
        assertEquals("J9", outside.opens().getParcelableExtra("OUTSIDE_AREA", FutureOrderNotificationPayload::class.java)!!.jobId)
        assertEquals("J9", futureOrders[1].getParcelableExtra("com.telvaria.app.mobile.prod.extra.FUTURE_ORDER_NOTIFICATION_PAYLOAD", FutureOrderNotificationPayload::class.java)!!.jobId)
        assertEquals(SplashActivity::class.java.name, offline.opens().component!!.className)
        assertEquals(SplashActivity::class.java.name, notifications.single { it.extras.getString(Notification.EXTRA_TITLE) == "Weekly news" }.opens().component!!.className)
        assertEquals(listOf("You went offline"), heard)
        assertEquals("You went offline", app.notifications.tag)
    }

    @Test
    fun offerWithoutItsRequiredKeysIsNeitherNotifiedNorKept() {
        receive("ncd" to "StartNowDelivery", "padr" to "1 Main St", "title" to "New delivery")
        assertTrue(notifications.isEmpty())
        assertNull(app.deliveryOffer)
    }
}
