package com.elvivan.logging

/**
 * Severity of a log message, from the most verbose to the most severe; a logger passes a message
 * on when its own level is at or below the message's.
 */
enum class LoggerLevel {
    Trace,
    Debug,
    Info,
    Notice,
    Warning,
    Error,
    Critical
}
