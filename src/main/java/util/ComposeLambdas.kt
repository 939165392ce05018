package util

/**
 * Small shared helpers.
 */
object ComposeLambdas {
    /** A value computed by [initializer] on first use. */
    fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)
}
