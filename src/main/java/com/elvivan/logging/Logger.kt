package com.elvivan.logging

/**
 * A named logger. Its handler comes from the factory given to [LoggingSystem.bootstrap] when the
 * logger is made; the level functions in LoggerKt write through it.
 */
class Logger(val label: String) {
    val handler: LogHandler = LoggingSystem.makeHandler(label)

    val logLevel: LoggerLevel
        get() = handler.logLevel

    /**
     * The forms with just a message lambda, for trailing-lambda calls; the ones with metadata
     * and location are in LoggerKt.
     */
    inline fun trace(message: () -> LoggerMessage) = trace(message, { null }, null)

    inline fun info(message: () -> LoggerMessage) = info(message, { null }, null)

    inline fun error(message: () -> LoggerMessage) = error(message, { null }, null)

    /** Writes [message] at the error level, with the place it comes from when known. */
    fun Error(message: String, file: String? = null, function: String? = null, line: Int? = null, source: String? = null) {
        if (logLevel <= LoggerLevel.Error) {
            handler.log(LoggerLevel.Error, message.asLoggerMessage(), null, source, file, function, line)
        }
    }
}
