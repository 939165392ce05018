package storage

import android.content.SharedPreferences
import util.putStringOrRemove

/**
 * Stores [value] under [key] in [preferences]; null removes the key.
 */
fun saveString(preferences: SharedPreferences, key: String, value: String?) = preferences.putStringOrRemove(key, value)
