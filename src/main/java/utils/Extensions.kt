package utils

import android.util.Base64
import android.view.View
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import java.io.File

/** View, text and value helpers that the account screens call under this name. */
object Extensions {
    /** Hides [view]: gone (takes no space) when [gone], otherwise invisible. */
    @JvmStatic
    fun hide(view: View, gone: Boolean) {
        view.animate().cancel()
        view.visibility = if (gone) View.GONE else View.INVISIBLE
    }

    /** Shows [view]; when [animate], it fades in from transparent. */
    @JvmStatic
    fun show(view: View, animate: Boolean) {
        view.animate().cancel()
        view.visibility = View.VISIBLE
        if (animate) {
            view.alpha = 0f
            view.animate().alpha(1f).setDuration(view.resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
        } else {
            view.alpha = 1f
        }
    }

    /** The digits of [text] in order, e.g. "4242 4242-42" gives "4242424242". */
    @JvmStatic
    fun digitsOnly(text: String): String = text.filter { it.isDigit() }

    /** The dimension [resId] in whole pixels, resolved from the resources of [view]. */
    @JvmStatic
    fun dimensionPixelSize(resId: Int, view: View): Int = view.resources.getDimensionPixelSize(resId)

    /** The bytes of the file at [path] as Base64 without line breaks, the form the profile photo is sent in. */
    @JvmStatic
    fun encodePhoto(path: String): String = Base64.encodeToString(File(path).readBytes(), Base64.NO_WRAP)

    /** The Remote Config value of [key]. */
    @JvmStatic
    fun remoteConfigValue(config: FirebaseRemoteConfig, key: String): FirebaseRemoteConfigValue = config.getValue(key)
}
