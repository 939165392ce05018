package com.elvivan.logging

import com.elvivan.logging.android.AndroidLogcatHandler

/**
 * Makes the handler of every new [Logger]. Until [bootstrap] is called each logger writes to
 * logcat.
 */
object LoggingSystem {
    @Volatile
    private var factory: (String) -> LogHandler = { label ->
        AndroidLogcatHandler(label, AndroidLogcatHandler.MetadataContentType.Private)
    }

    /** Sets the factory that makes a handler for each logger label from now on. */
    fun bootstrap(factory: (String) -> LogHandler) {
        this.factory = factory
    }

    internal fun makeHandler(label: String): LogHandler = factory(label)
}
