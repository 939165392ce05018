/*
 * Checks that a multiplexing handler passes each message to every wrapped handler whose level
 * admits it, including the Info line that recordEvent writes for an analytics event. Recorder
 * turns each call into one string of level, message and metadata, and the assertions compare those
 * strings in order.
 */
package com.elvivan.logging

import com.elvivan.logging.analytics.firebase.AnalyticsEvent
import com.elvivan.logging.analytics.firebase.recordEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoggingTest {
    private class Recorder(override val logLevel: LoggerLevel) : LogHandler {
        val lines = mutableListOf<String>()

        override fun log(level: LoggerLevel, message: LoggerMessage, metadata: Map<String, LoggerMetadataValue>?,
                         source: String?, file: String?, function: String?, line: Int?) {
            // orEmpty prints {} when metadata is null, as it is for the plain trace and error
            // calls.
            lines += "$level $message ${metadata.orEmpty()}"
        }
    }

    @Test
    fun multiplexHandsEachMessageToTheHandlersWhoseLevelTakesIt() {
        val verbose = Recorder(LoggerLevel.Trace)
        val quiet = Recorder(LoggerLevel.Warning)
        LoggingSystem.bootstrap { MultiplexLogHandler(listOf(verbose, quiet)) }
        val logger = Logger("test")

        logger.trace { "tracing" }
        logger.Error("failed")
        logger.recordEvent {
            object : AnalyticsEvent {
                override val name = "help"
                override val attributes = mapOf("from_screen" to "account")
            }
        }

        // The event's attributes appear twice: once inside the message text and once as the
        // metadata map.
        assertEquals(listOf("Trace tracing {}", "Error failed {}", "Info Analytics event help {from_screen=account} {from_screen=account}"), verbose.lines)
        // A Warning-level handler drops the Trace and Info lines but keeps Error.
        assertEquals(listOf("Error failed {}"), quiet.lines)
    }
}
