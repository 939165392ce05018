/*
 * Sets up push handling on the shared l_2.b() object when constructed, and then adds or removes
 * driver tags and posts or cancels system notifications. The init block assigns that object's f
 * from the environment's notificationHub and notificationConnection, calls c(app), adds an m_2
 * built from it to the shared k_2 instance's z0, and installs an authentication listener that only
 * logs. subscribeDriver adds a tag built from the environment prefix and the driver id to the set
 * stored under "tags", writes the set back, and then passes a token to l_2.e. clear removes that
 * stored key, and both paths call a() after the change. cancelByTag and NotificationPoster.show
 * work only through the system NotificationManager.
 */
package app.notify

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import com.elvivan.logging.Logger
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.api.manager.TelvariaServiceEnvironment
import com.telvaria.live.app.AppProxy
import com.telvaria.live.startup.SplashActivity
import dg.AuthenticationStatusListener
import dg.ServiceFailure
import dg.b_2
import dg.k_2
import dg.l_2
import dg.m_2
import dg.p_2
import dg.q_2
import dg.s_2
import java.util.Collections
import java.util.Date
import java.util.UUID

class TelvariaNotifier(val environment: TelvariaServiceEnvironment) {

    /**
     * lazy means the Logger is only created on the first authentication callback that logs.
     */
    val logger = lazy { Logger("TelvariaNotificationManager") }
    @JvmField
    var tag: String? = null

    @JvmField
    var listener: NotificationListener? = null

    /** This device's FCM token, handed on from FirebaseReceiver.onNewToken. */
    var pushToken: String? = null

    /** Subscribes the driver on this device's newest token, else on the one the hub holds. */
    fun register(driverId: String, userId: String) = subscribeDriver(driverId, pushToken ?: l_2.b().pushChannel)

    /**
     * Delegates unchanged, so it builds the same driver tag as register and adds it again to the
     * stored tags.
     */
    fun updateRegistration(driverId: String, userId: String) = register(driverId, userId)

    /** Drops the driver tags from the hub, so a signed-out device gets no driver pushes. */
    fun clear() {
        val hub = l_2.b()
        // Removes only the "tags" key and then calls a(), the same call subscribeDriver makes
        // after writing tags.
        hub.d.a.edit().remove("tags").apply()
        hub.a()
    }

    fun subscribeDriver(driverId: String, gcmToken: String?) {
        // For prefix "prod" and driverId "42", the tag is "prod_42".
        val driverTag = "${environment.notificationHubTagPrefix}_${driverId}"

        // Add the driver tag to the hub's saved tags
        val hub = l_2.b()
        val tagStore: s_2 = hub.d
        val tags = tagStore.b()
        tags.addAll(Collections.singletonList(driverTag))
        tagStore.a.edit().putStringSet("tags", tags).apply()
        hub.a()

        // The token can be null when neither pushToken nor pushChannel is set, and it is passed on
        // as is.
        l_2.e(gcmToken)
    }

    init {
        val app = AppProxy.getInstance()

        val ha = l_2.b()

        // f is assigned before c(app) is called on the same object.
        ha.f = q_2(b_2(
            app,
                p_2(app, environment.notificationHub, environment.notificationConnection)
        ))

        ha.c(app)

        // Shared connectivity monitor, created on first use
        val connectivityStateManager: k_2
        // The null check and the creation happen under one lock on k_2's class object, so
        // concurrent constructors share a single k_2 instance.
        synchronized(k_2::class.java) {
            if (k_2.C0 == null) {
                k_2.C0 = k_2(app)
            }
            connectivityStateManager = k_2.C0
        }

        val networkStatusListener = m_2(ha)
        connectivityStateManager.z0.add(networkStatusListener)

        // Assignment replaces any listener set by an earlier TelvariaNotifier.
        l_2.b().a = object : AuthenticationStatusListener {
            override fun onAuthenticationSuccess() {
                logger.value.log("NotifyManager onAuthenticationSuccess")
            }

            override fun onAuthenticationFailure(response: ServiceFailure) {
                logger.value.log(response.localizedMessage())
            }
        }
        val f = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE").apply {
            addAction("android.intent.action.AIRPLANE_MODE")
        }
    }

    /**
     * activeNotifications lists only this app's posted notifications. cancel needs both the tag
     * and the id, because together they identify a notification.
     */
    fun cancelByTag(ctx: Context, tag: String) {
        val manager = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.activeNotifications.forEach { statusBarNotification ->
            if (statusBarNotification.tag == tag) {
                manager.cancel(tag, statusBarNotification.id)
            }
        }
    }
    internal object NotificationPoster {
        fun show(context: Context, title: String?, text: String?) {
            val now = Date().time.toString()

            // The last five digits of the current time serve as request code and notification id
            val uniqueIncrementor = now.substring(now.length - 5).toInt()

            val alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationManager = context
                    .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // The channel id comes from resources; on Android 8 and later, posting to a channel
            // that was never created shows nothing.
            val builder = NotificationCompat.Builder(context,
                    context.getString(R.string.general_notification_channel_id))

            val intent = Intent(context, SplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

            // The per-post request code keeps each PendingIntent distinct, and FLAG_ONE_SHOT lets
            // it fire only once.
            val pendingIntent = PendingIntent.getActivity(context, uniqueIncrementor, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

            builder.setColor(context.getColor(R.color.blue_00CEFF))

            builder.setSmallIcon(R.drawable.ic_push_notification_android_statusbar)

            builder.setContentTitle(title)

            builder.setContentText(text)

            val bigTextStyle = NotificationCompat.BigTextStyle()
            // The collapsed view shows setContentText on one line; this style shows the full text
            // when the notification is expanded.
            bigTextStyle.bigText(text)
            builder.setStyle(bigTextStyle)

            // Tapping the notification both opens SplashActivity and dismisses the notification.
            builder.setAutoCancel(true)

            builder.setSound(alarmSound)

            builder.setContentIntent(pendingIntent)

            // Each notification gets a random tag
            notificationManager.notify(UUID.randomUUID().toString(), uniqueIncrementor, builder.build())
        }
    }
}
