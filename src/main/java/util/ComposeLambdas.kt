package util

import app.icons.toMarkerIcon
import com.elvivan.logging.Logger
import maps.model.DynamicWrapper

/**
 * Small shared helpers.
 */
object ComposeLambdas {
    /** A value computed by [initializer] on first use. */
    fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)

    /** A marker icon drawn from a drawable resource. */
    fun icon(resourceId: Int): DynamicWrapper = resourceId.toMarkerIcon()

    fun fromResource(resourceId: Int): DynamicWrapper = resourceId.toMarkerIcon()

    /** Packs two floats into one Long, [first] in the high 32 bits (compose-ui's packFloats). */
    fun packFloats(first: Float, second: Float): Long = androidx.compose.ui.util.packFloats(first, second)

    /** Makes the logger of the support chat; the one set last is used. */
    private var chatLoggerProvider: (() -> Logger)? = null

    fun setLoggerProvider(provider: () -> Logger) {
        chatLoggerProvider = provider
    }
}
