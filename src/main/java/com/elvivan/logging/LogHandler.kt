package com.elvivan.logging

/**
 * Writes the messages of one logger somewhere. [logLevel] is the lowest level it takes.
 */
interface LogHandler {
    val logLevel: LoggerLevel

    fun log(
        level: LoggerLevel,
        message: LoggerMessage,
        metadata: Map<String, LoggerMetadataValue>?,
        source: String?,
        file: String?,
        function: String?,
        line: Int?
    )
}
