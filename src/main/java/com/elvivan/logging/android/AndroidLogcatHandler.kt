package com.elvivan.logging.android

import android.util.Log
import com.elvivan.logging.LogHandler
import com.elvivan.logging.LoggerLevel
import com.elvivan.logging.LoggerMessage
import com.elvivan.logging.LoggerMetadataValue

/**
 * Writes messages to logcat under the logger's label, with the file, function and line when
 * known. [metadataContentType] says how metadata is treated: Private keeps it out of logcat.
 */
class AndroidLogcatHandler(
    private val label: String,
    private val metadataContentType: MetadataContentType
) : LogHandler {
    enum class MetadataContentType {
        Private
    }

    override val logLevel: LoggerLevel = LoggerLevel.Info

    override fun log(
        level: LoggerLevel,
        message: LoggerMessage,
        metadata: Map<String, LoggerMetadataValue>?,
        source: String?,
        file: String?,
        function: String?,
        line: Int?
    ) {
        val place = listOfNotNull(source, file, function, line?.toString()).joinToString(":")
        val text = if (place.isEmpty()) message else "$place $message"
        Log.println(priority(level), label, text)
    }

    private fun priority(level: LoggerLevel) = when (level) {
        LoggerLevel.Trace -> Log.VERBOSE
        LoggerLevel.Debug -> Log.DEBUG
        LoggerLevel.Info, LoggerLevel.Notice -> Log.INFO
        LoggerLevel.Warning -> Log.WARN
        LoggerLevel.Error -> Log.ERROR
        LoggerLevel.Critical -> Log.ASSERT
    }
}
