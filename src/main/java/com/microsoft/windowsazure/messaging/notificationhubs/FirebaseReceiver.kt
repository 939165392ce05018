package com.microsoft.windowsazure.messaging.notificationhubs

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.elvivan.logging.LoggerLevel
import com.elvivan.logging.analytics.firebase.recordError
import com.elvivan.logging.asLoggerMessage
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.api.utils.DateAndTimeUtils
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.job.DeliveryOffer
import com.telvaria.live.models.job.FutureOrderConfirmation
import com.telvaria.live.models.job.FutureOrderNotificationPayload
import com.telvaria.live.startup.SplashActivity
import component.AppComponent
import reporting.ErrorReporter
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import adapters.CommaSeparatedListAdapter
import app.notify.ConfirmationMissing
import app.notify.DeliveryOfferMissing
import app.notify.OutsidePayloadMissing
import app.notify.TelvariaNotifier as PushNotifier

/**
 * Firebase Messaging service
 */
class FirebaseReceiver : FirebaseMessagingService() {

    /**
     * Fetched when the service object is constructed; it is initialized only later, in onCreate.
     */
    val appComponent: AppComponent = AppComponent.getInstance()

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        val messageComponent = appComponent.getMessagingComponent()
        val context = applicationContext
        val notifier = messageComponent.getNotifier()

        val log = notifier.logger.value
        val remoteMessageLog = "RemoteMessageData: ${remoteMessage.data}"
        // Only logs at Info or more verbose. The whole data map is written, including addresses
        // and amounts.
        if (log.logLevel <= LoggerLevel.Info) {
            log.handler.log(LoggerLevel.Info, remoteMessageLog.asLoggerMessage(), null, null, null, null, null)
        }

        // "ncd" selects exactly one branch. A value matching none of the three categories, or a
        // missing "ncd", falls through to the generic notification at the end.
        val isNewDeliveryOffer: Boolean = remoteMessage.data.contains("ncd") &&
                (remoteMessage.data["ncd"] == "NewDeliveryArrive"
                        || remoteMessage.data["ncd"] == "ScheduledDelivery"
                        || remoteMessage.data["ncd"] == "StartNowDelivery")

        val isReConfirmDeliveryOffer: Boolean = remoteMessage.data.contains("ncd") && remoteMessage.data["ncd"] == "ReConfirmDelivery"

        val isOutsideArea: Boolean = remoteMessage.data.contains("ncd") && remoteMessage.data["ncd"] == "OutsideArea"


        val title: String
        val message: String
        if (isNewDeliveryOffer) {
            val moshi  = Moshi.Builder().add(CommaSeparatedListAdapter()).build()
            val type = Types.newParameterizedType(MutableList::class.java, String::class.java)
            val jsonAdapter = moshi.adapter<List<String>>(type)

            // Any missing required key (!! throws), bad JSON, or non-numeric field is caught here.
            // The offer then becomes null and is recorded as DeliveryOfferMissing instead of
            // crashing the service.
            val deliveryOffer: DeliveryOffer? =
            try {
                // "obrands" and "dri" arrive as JSON array strings. They are parsed by JSONArray
                // and re-serialized before Moshi reads them into lists.
                val brandCodes = jsonAdapter.fromJson(JSONArray(remoteMessage.data["obrands"]!!).toString())
                val driverIds = jsonAdapter.fromJson(JSONArray(remoteMessage.data["dri"]!!).toString())
                DeliveryOffer(
                    pickupAddress = remoteMessage.data["padr"]!!,
                    dropoffAddress = remoteMessage.data["dropadr"]!!,
                    distance = remoteMessage.data["deldist"],
                    guaranteedPayWindowInMins = remoteMessage.data["tnr"]!!,
                    deliveryBy = remoteMessage.data["delbydt"]!!,
                    jobId = remoteMessage.data["jid"],
                    guaranteedAmount = remoteMessage.data["guaramt"]!!,
                    bns = remoteMessage.data["bns"],
                    tip = remoteMessage.data["tip"],
                    basePay = remoteMessage.data["base"],
                    oc = remoteMessage.data["oc"]?.toInt(),
                    driverids = driverIds!!,
                    brandCodes = brandCodes!!,
                    quick_delivery = remoteMessage.data["qdel"],
                    alcohol = remoteMessage.data["alchl"]?.toBoolean(),
                    pck_distance = remoteMessage.data["pckdi"]?.toDouble(),
                    pck_duration = remoteMessage.data["pckdu"]?.toDouble(),
                    del_distance = remoteMessage.data["estdi"]?.toDouble(),
                    del_duration = remoteMessage.data["estdu"]?.toDouble(),
                    notificationCategories = remoteMessage.data["ncd"],
                    co = remoteMessage.data["co"]?.toInt()
                    )

            } catch (ex: Exception) {
                ErrorReporter.getInstance().report(ex)
                null
            }

            if (deliveryOffer != null) {
                // Stamps the local receipt time. The payload itself carries none.
                val newDeliveryOffer = deliveryOffer.copy(receivedAt = Date())
                AppProxy.getInstance().deliveryOffer = newDeliveryOffer

                val notification = remoteMessage.notification
                 title = remoteMessage.data["title"] ?: ""
                 message =  remoteMessage.data["message"] ?: ""

                println("sendDeliveryOfferNotification: $newDeliveryOffer")

                // last five digits of the current time
                val now = Date()
                // Takes the last five digits of epoch millis, e.g. 1700000012345 becomes "12345",
                // which becomes 12345. The range is 0..99999, leading zeros are lost ("00042"
                // becomes 42), and the value repeats every 100 seconds.
                val notificationId = now.time.toString().substring(now.time.toString().length - 5).toInt()

                val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

                val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                val channelId = applicationContext.getString(R.string.general_notification_channel_id)
                val notificationBuilder = NotificationCompat.Builder(applicationContext, channelId)

                val intent = Intent(applicationContext, SplashActivity::class.java)
                intent.putExtra("DELIVERY_OFFER", newDeliveryOffer)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                // The request code is the notification id, so each offer gets its own
                // PendingIntent instead of reusing an earlier one. ONE_SHOT lets it fire once.
                // IMMUTABLE satisfies the mutability flag Android 12+ requires.
                val pendingInten: PendingIntent = PendingIntent.getActivity(applicationContext, notificationId, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

                // A title or body from the FCM notification block wins over the "title" and
                // "message" data keys. Both fall back to "" when absent.
                val messageTitle = notification?.title ?: title
                val messageBody = notification?.body ?: message

                // acceptTime is read as seconds, defaulting to 60, so the default timeout is 60000
                // ms.
                val notificationTimeoutSeconds = (newDeliveryOffer.acceptTime?.toLong() ?: 60L)
                val notificationTimeoutMills = TimeUnit.MILLISECONDS.convert(notificationTimeoutSeconds, TimeUnit.SECONDS)


                val colour = applicationContext.getColor(R.color.btn_green)

                notificationBuilder
                    .setColor(colour)
                    .setSmallIcon(R.drawable.ic_push_notification_android_statusbar)
                    .setContentTitle(messageTitle)
                    .setContentText(messageBody)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingInten)
                    .setTimeoutAfter(notificationTimeoutMills)

                // The job id is the notification tag. Without one, a random UUID makes the tag
                // unique, so the post cannot replace an existing notification.
                val notificationGroup = deliveryOffer.jobId ?: UUID.randomUUID()
                notificationManager.notify(notificationGroup.toString(), notificationId, notificationBuilder.build())

                val intentData = Intent("com.telvaria.app.mobile.prod.action.ACTION_DELIVERY_OFFER_NOTIFICATION_BROADCAST")
                intentData.putExtra("com.telvaria.app.mobile.prod.extra.LOCATION_VIEW_STATE", newDeliveryOffer)
                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intentData)

            } else {
                recordError(notifier.logger.value, DeliveryOfferMissing)
            }

        } else if (isReConfirmDeliveryOffer) {
            val futureOrderConfirmationPayload: FutureOrderConfirmation? =
        try {
                // "pdt" is required. The accept deadline is computed from it plus "tnr" seconds,
                // defaulting to 300.
                val pdt: String = remoteMessage.data["pdt"]!!
                val timeoutSec: Long = (remoteMessage.data["tnr"]?.toLong() ?: 300L)
                val acceptTimeMills = DateAndTimeUtils.parseZonedDateTimePlusSecondsAsMillsFromString(
                    pdt = pdt,
                    timeoutSec
                )
            FutureOrderConfirmation(
                ncd = remoteMessage.data["ncd"]!!,
                contentAvailable = remoteMessage.data["content-available"]!!.toInt(),
                acceptTimeSeconds = timeoutSec,
                driverId = remoteMessage.data["did"]!!,
                receiveTime = remoteMessage.data["pdt"]!!,
                brandName = remoteMessage.data["pnm"]!!,
                jobId = remoteMessage.data["jid"]!!,
                type = remoteMessage.data["ptype"],
                cateringOrder = remoteMessage.data["co"],
                expireTimestamp = acceptTimeMills,
                guaranteePay = remoteMessage.data["guaramt"]!!,
                pickupTime = remoteMessage.data["delbydt"]!!
            )

        } catch (ex: Exception) {
            ErrorReporter.getInstance().report(ex)
            null
        }

           if (futureOrderConfirmationPayload != null) {

               // The confirmation is persisted before the notification is posted and the broadcast
               // is sent.
               AppProxy.getInstance().saveFutureOrderConfirmationToPreferences(
                   deliveryOfferConfirmation = futureOrderConfirmationPayload)

                val notification = remoteMessage.notification
                 title = remoteMessage.data["title"] ?: ""
                message = remoteMessage.data["message"]?: ""

                // last five digits of the current time
                val now = Date()
                val notificationId = now.time.toString().substring(now.time.toString().length - 5).toInt()

                val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

                val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                val channelId = applicationContext.getString(R.string.future_confirmation_notification_channel_id)
                val notificationBuilder = NotificationCompat.Builder(applicationContext, channelId)

                val intent = Intent(applicationContext, SplashActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                val pendingInten: PendingIntent = PendingIntent.getActivity(
                    applicationContext,
                    notificationId,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )

                val messageTitle = notification?.title ?: title
                val messageBody = notification?.body ?: message

                // acceptTimeSeconds is treated as seconds here and multiplied by 1000 to give the
                // timeout.
                val notificationTimeoutMills = TimeUnit.MILLISECONDS.convert(
                    futureOrderConfirmationPayload.acceptTimeSeconds,
                    TimeUnit.SECONDS
                )


                val colour = applicationContext.getColor(R.color.btn_green)

                notificationBuilder
                    .setColor(colour)
                    .setSmallIcon(R.drawable.ic_push_notification_android_statusbar)
                    .setContentTitle(messageTitle)
                    .setContentText(messageBody)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingInten)
                    .setTimeoutAfter(notificationTimeoutMills)

                // The job id is required in this branch, so it is always the tag. A repost with
                // the same tag and id replaces the earlier one.
                val notificationGroup = futureOrderConfirmationPayload.jobId
                notificationManager.notify(notificationGroup, notificationId, notificationBuilder.build())

                // LocalBroadcastManager delivers only to receivers registered in this process.
                val intentData = Intent("com.telvaria.app.mobile.prod.action.ACTION_FUTURE_ORDER_NOTIFICATION_BROADCAST")
                intentData.putExtra("com.telvaria.app.mobile.prod.extra.FUTURE_ORDER_CONFIRMATION",  futureOrderConfirmationPayload)
                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intentData)


            } else {
                recordError(notifier.logger.value, ConfirmationMissing)
            }
        } else if (isOutsideArea) {
            // Unlike the reconfirm branch, "tnr" is kept as a string and is required.
            val futureOrderPayload: FutureOrderNotificationPayload? =
                try {
                    FutureOrderNotificationPayload(
                        ncd = remoteMessage.data["ncd"]!!,
                        contentAvailable = remoteMessage.data["content-available"]!!.toInt(),
                        acceptTime = remoteMessage.data["tnr"]!!,
                        driverId = remoteMessage.data["did"]!!,
                        pickupTime = remoteMessage.data["pdt"]!!,
                        brandName = remoteMessage.data["pnm"]!!,
                        jobId = remoteMessage.data["jid"]!!,
                        type = remoteMessage.data["ptype"],
                        guaranteePay = remoteMessage.data["guaramt"]!!
                    )
                } catch (ex: Exception) {
                    ErrorReporter.getInstance().report(ex)
                    null
                }

            if (futureOrderPayload != null) {

                val intent = Intent(applicationContext, SplashActivity::class.java)
                intent.putExtra("OUTSIDE_AREA", futureOrderPayload)

                // Here the job id is the tag and the time-derived messageId is the numeric id and
                // request code.
                val notificationId = futureOrderPayload.jobId

                val notification = remoteMessage.notification
                title = remoteMessage.data["title"] ?: ""
                message =  remoteMessage.data["message"] ?: ""


                // last five digits of the current time
                val now = Date()
                val messageId = now.time.toString().substring(now.time.toString().length - 5).toInt()

                val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

                val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                val channelId = applicationContext.getString(R.string.general_notification_channel_id)
                val notificationBuilder = NotificationCompat.Builder(applicationContext, channelId)

                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                val pendingInten: PendingIntent = PendingIntent.getActivity(applicationContext, messageId, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

                val messageTitle = notification?.title ?: title
                val messageBody = notification?.body ?: message

                val colour = applicationContext.getColor(R.color.btn_green)

                // No setTimeoutAfter in this branch. The notification stays until tapped
                // (auto-cancel) or dismissed.
                notificationBuilder
                    .setColor(colour)
                    .setSmallIcon(R.drawable.ic_push_notification_android_statusbar)
                    .setContentTitle(messageTitle)
                    .setContentText(messageBody)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(pendingInten)

                notificationManager.notify(notificationId, messageId, notificationBuilder.build())

                val intentData = Intent("com.telvaria.app.mobile.prod.action.ACTION_FUTURE_ORDER_NOTIFICATION_BROADCAST")
                intentData.putExtra("com.telvaria.app.mobile.prod.extra.FUTURE_ORDER_NOTIFICATION_PAYLOAD", futureOrderPayload)
                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intentData)


            } else {
                recordError(notifier.logger.value, OutsidePayloadMissing)
            }

        } else {

            // Every unmatched category gets a plain notification, including DriverOffline, which
            // also takes the extra handling below.
            PushNotifier.NotificationPoster.show(
                context,
                remoteMessage.data["title"] ?: "",
                remoteMessage.data["message"] ?: ""
            )

            // A null listener skips the callback, but the message is still stored in notifier.tag.
            if (remoteMessage.data["ncd"] == "DriverOffline") {
                notifier.listener?.onMessage(remoteMessage.data["message"]?: "")
                notifier.tag = remoteMessage.data["message"]?: ""
            }

        }
    }

    /**
     * Called when a new FCM registration token is generated.
     */
    override fun onNewToken(token: String) {
        // Every refreshed FCM token is handed to the component.
        appComponent.updateToken(token)
    }

    override fun onCreate() {
        super.onCreate()
        // The service's onCreate runs before onMessageReceived and onNewToken, so the component is
        // initialized with the application first.
        appComponent.initialize(this.application)
    }

}
