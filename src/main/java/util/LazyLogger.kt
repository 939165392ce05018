package util

import com.elvivan.logging.Logger

/** A logger made by [provider] on first use and kept after that. */
fun lazyLogger(provider: () -> Logger): Lazy<Logger> = lazy(provider)
