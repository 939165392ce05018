package util

import com.elvivan.logging.Logger

/**
 * Small shared helpers.
 */
object ComposeLambdas {
    /** A value computed by [initializer] on first use. */
    fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)

    /** Makes the logger of the support chat; the one set last is used. */
    private var chatLoggerProvider: (() -> Logger)? = null

    fun setLoggerProvider(provider: () -> Logger) {
        chatLoggerProvider = provider
    }
}
