/*
 * Reads a Serializable from a Bundle. On API 33 and later it uses the typed getSerializable; on
 * earlier versions it uses the deprecated untyped call with a safe cast.
 */
package ixrerex.ui

import android.os.Build
import android.os.Bundle
import java.io.Serializable

fun getSerializableCompat(bundle: Bundle, key: String, clazz: Class<Serializable>): Serializable? {
    return bundle.getSerializableOfType(key, clazz)
}

inline fun <reified T : Serializable> Bundle.getSerializableOfType(key: String, clazz: Class<T>): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, clazz)
    } else {
        // A stored value of another type yields null here instead of throwing.
        @Suppress("DEPRECATION")
        getSerializable(key) as? T
    }
}
