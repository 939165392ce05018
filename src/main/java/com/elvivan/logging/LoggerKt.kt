/*
 * Provides level-filtered logging calls on Logger, plus a helper that reads a caller's source
 * position from a stack trace. Each extension compares the logger's logLevel with its own fixed
 * LoggerLevel. Only when logLevel <= that level does it build the message and metadata and pass
 * them, with the optional LogLocation fields, to handler.log. Because the functions are inline,
 * the message and metadata lambdas run only when the check passes, so filtered calls skip that
 * work. __location builds the LogLocation that callers pass as location.
 */
package com.elvivan.logging

/**
 * Takes frame index 2, two frames above the one where the Throwable was created, and copies its
 * file, method and line into a LogLocation tagged with source. It throws if the trace has fewer
 * than three frames.
 */
fun __location(e: Throwable? = null, source: String? = null) : LogLocation
{
    // If e is given, the position comes from e's own trace rather than from where __location was
    // called.
    val stackTrace = (e ?: Exception()).stackTrace[2]

    // StackTraceElement.fileName is null when the file is unknown, so it falls back to an empty
    // string; lineNumber is passed as is and is negative when unavailable.
    val file = stackTrace.fileName ?: ""

    return LogLocation(
            source,
            file,
            stackTrace.methodName,
            stackTrace.lineNumber
    )
}

/**
 * Lazy-message overload: neither lambda runs unless the level check passes.
 */
inline fun Logger.trace(
        message: () -> LoggerMessage,
        metadata: () -> Map<String, LoggerMetadataValue>? = { null },
        location: LogLocation? = null
) {
    // The location fields are read before the check; each read is null-safe, so a missing location
    // gives null file, function and line.
    val level = LoggerLevel.Trace
    val file = location?.file
    val function = location?.function
    val line = location?.line
    // The call passes when the logger's threshold is at or below this call's level; otherwise
    // nothing is evaluated or sent.
    if (this.logLevel <= level) {
        // The default metadata lambda yields null, which is forwarded as is; source also comes
        // from location and is null without one.
        handler.log(level, message.invoke(), metadata.invoke(), location?.source, file, function, line)
    }
}

/**
 * String overload: the text already exists, but converting it with asLoggerMessage happens only
 * after the check passes.
 */
inline fun Logger.trace(
        message: String,
        metadata: () -> Map<String, LoggerMetadataValue>? = { null },
        location: LogLocation? = null
) {
    val level = LoggerLevel.Trace
    val file = location?.file
    val function = location?.function
    val line = location?.line
    if (this.logLevel <= level) {
        handler.log(level, message.asLoggerMessage(), metadata.invoke(), location?.source, file, function, line)
    }
}

/**
 * Same flow as trace, with LoggerLevel.Debug as the level compared and reported.
 */
inline fun Logger.debug(
        message: () -> LoggerMessage,
        metadata: () -> Map<String, LoggerMetadataValue>? = { null },
        location: LogLocation? = null
) {
    val level = LoggerLevel.Debug
    val file = location?.file
    val function = location?.function
    val line = location?.line
    if (this.logLevel <= level) {
        handler.log(level, message.invoke(), metadata.invoke(), location?.source, file, function, line)
    }
}

/**
 * String form of debug; conversion and metadata evaluation still wait for the check.
 */
inline fun Logger.debug(
        message: String,
        metadata: () -> Map<String, LoggerMetadataValue>? = { null },
        location: LogLocation? = null
) {
    val level = LoggerLevel.Debug
    val file = location?.file
    val function = location?.function
    val line = location?.line
    if (this.logLevel <= level) {
        handler.log(level, message.asLoggerMessage(), metadata.invoke(), location?.source, file, function, line)
    }
}

/**
 * Same flow with LoggerLevel.Info.
 */
inline fun Logger.info(
        message: () -> LoggerMessage,
        metadata: () -> Map<String, LoggerMetadataValue>? = { null },
        location: LogLocation? = null
) {
    val level = LoggerLevel.Info
    val file = location?.file
    val function = location?.function
    val line = location?.line
    if (this.logLevel <= level) {
        handler.log(level, message.invoke(), metadata.invoke(), location?.source, file, function, line)
    }
}

/**
 * String form of info.
 */
inline fun Logger.info(
        message: String,
        metadata: () -> Map<String, LoggerMetadataValue>? = { null },
        location: LogLocation? = null
) {
    val level = LoggerLevel.Info
    val file = location?.file
    val function = location?.function
    val line = location?.line
    if (this.logLevel <= level) {
        handler.log(level, message.asLoggerMessage(), metadata.invoke(), location?.source, file, function, line)
    }
}

/**
 * Same flow with LoggerLevel.Notice.
 */
inline fun Logger.notice(
        message: () -> LoggerMessage,
        metadata: () -> Map<String, LoggerMetadataValue>? = { null },
        location: LogLocation? = null
) {
    val level = LoggerLevel.Notice
    val file = location?.file
    val function = location?.function
    val line = location?.line
    if (this.logLevel <= level) {
        handler.log(level, message.invoke(), metadata.invoke(), location?.source, file, function, line)
    }
}

/**
 * String form of notice.
 */
inline fun Logger.notice(
        message: String,
        metadata: () -> Map<String, LoggerMetadataValue>? = { null },
        location: LogLocation? = null
) {
    val level = LoggerLevel.Notice
    val file = location?.file
    val function = location?.function
    val line = location?.line
    if (this.logLevel <= level) {
        handler.log(level, message.asLoggerMessage(), metadata.invoke(), location?.source, file, function, line)
    }
}

/**
 * Same flow with LoggerLevel.Warning.
 */
inline fun Logger.warning(
        message: () -> LoggerMessage,
        metadata: () -> Map<String, LoggerMetadataValue>? = { null },
        location: LogLocation? = null
) {
    val level = LoggerLevel.Warning
    val file = location?.file
    val function = location?.function
    val line = location?.line
    if (this.logLevel <= level) {
        handler.log(level, message.invoke(), metadata.invoke(), location?.source, file, function, line)
    }
}

/**
 * String form of warning.
 */
inline fun Logger.warning(
        message: String,
        metadata: () -> Map<String, LoggerMetadataValue>? = { null },
        location: LogLocation? = null
) {
    val level = LoggerLevel.Warning
    val file = location?.file
    val function = location?.function
    val line = location?.line
    if (this.logLevel <= level) {
        handler.log(level, message.asLoggerMessage(), metadata.invoke(), location?.source, file, function, line)
    }
}

/**
 * Same flow with LoggerLevel.Error; overloads differ only in the message parameter's type, which
 * selects the overload.
 */
inline fun Logger.error(
        message: () -> LoggerMessage,
        metadata: () -> Map<String, LoggerMetadataValue>? = { null },
        location: LogLocation? = null
) {
    val level = LoggerLevel.Error
    val file = location?.file
    val function = location?.function
    val line = location?.line
    if (this.logLevel <= level) {
        handler.log(level, message.invoke(), metadata.invoke(), location?.source, file, function, line)
    }
}

/**
 * String form of error.
 */
inline fun Logger.error(
        message: String,
        metadata: () -> Map<String, LoggerMetadataValue>? = { null },
        location: LogLocation? = null
) {
    val level = LoggerLevel.Error
    val file = location?.file
    val function = location?.function
    val line = location?.line
    if (this.logLevel <= level) {
        handler.log(level, message.asLoggerMessage(), metadata.invoke(), location?.source, file, function, line)
    }
}

/**
 * Same flow with LoggerLevel.Critical.
 */
inline fun Logger.critical(
        message: () -> LoggerMessage,
        metadata: () -> Map<String, LoggerMetadataValue>? = { null },
        location: LogLocation? = null
) {
    val level = LoggerLevel.Critical
    val file = location?.file
    val function = location?.function
    val line = location?.line
    if (this.logLevel <= level) {
        handler.log(level, message.invoke(), metadata.invoke(), location?.source, file, function, line)
    }
}

/**
 * String form of critical.
 */
inline fun Logger.critical(
        message: String,
        metadata: () -> Map<String, LoggerMetadataValue>? = { null },
        location: LogLocation? = null
) {
    val level = LoggerLevel.Critical
    val file = location?.file
    val function = location?.function
    val line = location?.line
    if (this.logLevel <= level) {
        handler.log(level, message.asLoggerMessage(), metadata.invoke(), location?.source, file, function, line)
    }
}

/**
 * Throwable form of error: the throwable is turned into the message with asLoggerMessage, but only
 * after the level check passes. The location is not derived from the throwable unless the caller
 * passes one, for example from __location(error).
 */
inline fun Logger.error(
        error: Throwable,
        metadata: () -> Map<String, LoggerMetadataValue>? = { null },
        location: LogLocation? = null
) {
    val level = LoggerLevel.Error
    val file = location?.file
    val function = location?.function
    val line = location?.line
    if (this.logLevel <= level) {
        handler.log(level, error.asLoggerMessage(), metadata.invoke(), location?.source, file, function, line)
    }
}

/**
 * Throwable form of critical, with the same deferred conversion and explicit location as the error
 * overload.
 */
inline fun Logger.critical(
        error: Throwable,
        metadata: () -> Map<String, LoggerMetadataValue>? = { null },
        location: LogLocation? = null
) {
    val level = LoggerLevel.Critical
    val file = location?.file
    val function = location?.function
    val line = location?.line
    if (this.logLevel <= level) {
        handler.log(level, error.asLoggerMessage(), metadata.invoke(), location?.source, file, function, line)
    }
}
