package preferences

import android.content.SharedPreferences
import util.putStringOrRemove

/**
 * Stores [value] under [key]; null removes the key.
 */
fun SharedPreferences.putValue(key: String, value: String?) = putStringOrRemove(key, value)
