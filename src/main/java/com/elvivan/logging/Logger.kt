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
     * The forms the callers use, without metadata or location; each hands on to the full form in
     * LoggerKt.
     */
    inline fun trace(message: () -> LoggerMessage) = trace(message, { null }, null)

    inline fun info(message: () -> LoggerMessage) = info(message, { null }, null)

    fun info(message: String) = info(message, { null }, null)

    inline fun error(message: () -> LoggerMessage) = error(message, { null }, null)

    /** The short forms: debug, info, warning and error. */
    inline fun d(message: () -> LoggerMessage) = debug(message, { null }, null)

    inline fun i(message: () -> LoggerMessage) = info(message, { null }, null)

    inline fun w(message: () -> LoggerMessage) = warning(message, { null }, null)

    inline fun e(message: () -> LoggerMessage) = error(message, { null }, null)

    fun error(error: Throwable) = error(error, { null }, null)

    /** Writes [message] at the info level. */
    fun log(message: String) = info(message)

    /** Writes [message] at the error level, with the place it comes from when known. */
    fun Error(message: String, file: String? = null, function: String? = null, line: Int? = null, source: String? = null) {
        if (logLevel <= LoggerLevel.Error) {
            handler.log(LoggerLevel.Error, message.asLoggerMessage(), null, source, file, function, line)
        }
    }
}
