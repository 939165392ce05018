package app.driver

import android.content.Context
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatConfig
import com.elvivan.logging.Logger
import com.telvaria.live.api.endpoints.interfaces.DriverStatus
import com.telvaria.live.app.AppProxy
import helpers.ComposeLambdas
import util.generateId
import util.putStringOrRemove

/**
 * Responsible for initializing the [Freshchat] SDK and presenting the UI
 * when the user requests access to the support system
 *
 * @param context Context used with the [Freshchat] SDK
 */
class ChatManager(val context: Context) {

    val freshchat: Freshchat

    var sessionId: String? = null

    init {

        /** Register the chat logger provider */
        ComposeLambdas.setLoggerProvider(ChatLoggerProvider)

        /** Set up the [Freshchat] instance. */
        freshchat = Freshchat.getInstance(context)

        /** Do the [Freshchat] initialization */
        freshchat.init(FreshchatConfig("YOUR_FRESHCHAT_APP_ID", "YOUR_FRESHCHAT_APP_KEY").apply {
            setDomain("msdk.freshchat.com")
            setCameraCaptureEnabled(true)
            setGallerySelectionEnabled(true)
        })

        // Store any restore id at startup so a later conversation can reuse it.
        freshchat.user.restoreId?.let {
            AppProxy.instance.preferences.preferences.putStringOrRemove(KEY_CHAT_RESTORE_ID, it)
        }
    }

    fun openConversations(context: Context) {
        // There is one session id per manager, made on first open unless LoginStateCallback has
        // already set one at sign-in.
        val id = sessionId ?: generateId().also { sessionId = it }
        // Prefer a non-empty SDK restore id and cache it; otherwise use the stored one, which may
        // be null.
        val restoreId = freshchat.user.restoreId?.takeIf { it.isNotEmpty() }?.also {
            AppProxy.instance.preferences.preferences.putStringOrRemove(KEY_CHAT_RESTORE_ID, it)
        } ?: AppProxy.instance.preferences.preferences.getString(KEY_CHAT_RESTORE_ID, null)
        freshchat.identifyUser(id, restoreId)
        Freshchat.showConversations(context)
    }

    fun updateChatProperties(
        deliveryId: String?,
        driverStatus: DriverStatus?,
        brands: String?
    ) {
        // Missing values are sent as readable placeholders rather than left out.
        val userProperties = mapOf(
            "Delivery Id" to (deliveryId ?: "Not on delivery"),
            "Driver Status" to (driverStatus?.name ?: "INDETERMINATE"),
            "Brands" to (brands ?: "No brands")

        )

        Freshchat.getInstance(context).setUserProperties(userProperties)
    }

    /** The name under which the dashboard tells the chat the driver's new status. */
    fun updateDriverStatus(deliveryId: String?, driverStatus: DriverStatus?, brands: String?) =
        updateChatProperties(deliveryId, driverStatus, brands)

    /**
     * Registered in init; each call returns a new Logger.
     */
    private object ChatLoggerProvider : () -> Logger {
        override fun invoke(): Logger {
            return Logger("AcmeChat")
        }
    }

    companion object {
        private const val KEY_CHAT_RESTORE_ID: String = "KEY_CHAT_RESTORE_ID"
    }
}
