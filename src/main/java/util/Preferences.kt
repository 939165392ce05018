package util

import android.content.SharedPreferences
import java.util.UUID

/**
 * Stores [value] under [key], or removes the key when [value] is null.
 */
fun SharedPreferences.putStringOrRemove(key: String, value: String?) {
    val editor = edit()
    if (value == null) editor.remove(key) else editor.putString(key, value)
    editor.apply()
}

/**
 * A new random id, for a support chat session.
 */
fun generateId(): String = UUID.randomUUID().toString()
