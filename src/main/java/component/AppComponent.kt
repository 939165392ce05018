// The app's component that the FCM service reaches: the notifier, and the hand-over of a new FCM token to the notifier and the backend.
package component

import android.app.Application
import android.content.Intent
import androidx.core.app.JobIntentService
import account.RegisterNotificationsLambda
import app.notify.TelvariaNotifier
import com.telvaria.live.app.AppProxy
import com.telvaria.live.notifications.FCMRegistrationJobIntentService

class AppComponent private constructor() {
    private var application: Application? = null

    fun initialize(application: Application) {
        this.application = application
    }

    fun getMessagingComponent() = MessagingComponent

    /**
     * The token goes to the notifier, whose registration runs in FCMRegistrationJobIntentService, and
     * is registered with the backend when a driver is signed in.
     */
    fun updateToken(token: String) {
        val context = application ?: return
        getMessagingComponent().getNotifier().pushToken = token
        JobIntentService.enqueueWork(
            context,
            FCMRegistrationJobIntentService::class.java,
            FCM_REGISTRATION_JOB_ID,
            Intent().putExtra("FCMToken", token)
        )
        val accountManager = AppProxy.instance.accountManager
        if (accountManager.tag.isNotBlank()) {
            RegisterNotificationsLambda(accountManager).register()
        }
    }

    object MessagingComponent {
        fun getNotifier(): TelvariaNotifier = AppProxy.instance.notifications
    }

    companion object {
        const val FCM_REGISTRATION_JOB_ID = 1001

        private val instance = AppComponent()

        @JvmStatic
        fun getInstance() = instance
    }
}
