package com.telvaria.live.app

import android.content.SharedPreferences
import util.generateId
import util.putStringOrRemove

/**
 * The id this installation sends with its requests and its notification registration: made once
 * and kept in preferences.
 */
class DriverSessionManager(preferences: SharedPreferences) {
    val deviceId: Lazy<String> = lazy {
        preferences.getString(KEY_DEVICE_ID, null) ?: generateId().also { preferences.putStringOrRemove(KEY_DEVICE_ID, it) }
    }

    val driverIdStore: Lazy<String> get() = deviceId

    companion object {
        private const val KEY_DEVICE_ID = "KEY_DEVICE_ID"
    }
}
