/*
 * Runs as a background job that registers the device for push notifications again when the FCM
 * token in the intent is new or no registration has been recorded. Two preference keys hold the
 * state: FCMToken is the last token handled, and FCMRegistered is the user id written after
 * registering. onHandleWork compares both keys and then rewrites them.
 */
package com.telvaria.live.notifications

import android.annotation.SuppressLint
import android.content.Intent
import com.elvivan.logging.Logger
import com.telvaria.live.app.AppProxy
import jobs.WorkIntentService
import session.UserSession

class FCMRegistrationJobIntentService : WorkIntentService() {

    private val logger: Logger by lazy { Logger("FCMRegistrationJobIntentService") }

    override fun onCreate() {
        super.onCreate()
    }

    @SuppressLint("ApplySharedPref")
    override fun onHandleWork(intent: Intent) {
        val registrationId = intent.extras?.getString("FCMToken", null)
        val proxy = AppProxy.instance
        val storedToken = proxy.preferences.sharedPreferences.getString("FCMToken", null)
        val alreadyRegistered = proxy.preferences.sharedPreferences.getString("FCMRegistered", null)
        logger.d { "storedToken: $storedToken registrationId: $alreadyRegistered" }
        logger.i { "FCM Registration Token: $registrationId" }
        try {
            // Example: with stored token "a", incoming "a" and FCMRegistered set, nothing happens.
            // An incoming "b", or a missing FCMRegistered, registers again. A missing FCMToken
            // extra reads as null, which differs from any stored token.
            if (alreadyRegistered == null || storedToken != registrationId) {
                logger.i { "Attempting a new registration with NH using FCM token : $registrationId" }
                // register runs only when credentials with a user id exist, but the two preference
                // writes below happen either way.
                proxy.accountManager.getUserCredentials()?.userId
                    ?.let { proxy.notifications.register(proxy.accountManager.tag, it) }
                val userId = UserSession.get().storage.values.getString("userId", null)

                // only record the registration after doing the notification subscription
                proxy.preferences.sharedPreferences.edit().putString("FCMRegistered", userId).commit()

                // Persist the FCM token so we don't re-register needlessly
                proxy.preferences.sharedPreferences.edit().putString("FCMToken", registrationId).apply()
            }
        } catch (e: Exception) {
            logger.e { "Failed to complete registration: $e" }
        }
    }

    companion object {
    }
}
