package util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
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

    /**
     * Compose's composableLambda: [block] kept in [composer] under [key] and tracked, so that
     * compiled-form content (a function of the composer and the changed flags) can run it.
     */
    fun composableLambda(composer: Composer, key: Int, block: @Composable () -> Unit): ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block)
}
