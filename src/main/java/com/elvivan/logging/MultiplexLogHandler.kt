/*
 * Fans one logger's messages out to several handlers, and each handler still applies its own
 * level.
 */
package com.elvivan.logging

/**
 * Hands each message to every one of [handlers] whose level takes it.
 */
class MultiplexLogHandler(val handlers: List<LogHandler>) : LogHandler {
    /**
     * The lowest level among the handlers, so the logger passes on anything at least one handler
     * takes; with no handlers this is Critical.
     */
    override val logLevel: LoggerLevel
        get() = handlers.minOfOrNull { it.logLevel } ?: LoggerLevel.Critical

    override fun log(
        level: LoggerLevel,
        message: LoggerMessage,
        metadata: Map<String, LoggerMetadataValue>?,
        source: String?,
        file: String?,
        function: String?,
        line: Int?
    ) {
        handlers.filter { it.logLevel <= level }.forEach { it.log(level, message, metadata, source, file, function, line) }
    }
}
