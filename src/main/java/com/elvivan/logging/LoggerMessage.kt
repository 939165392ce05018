package com.elvivan.logging

/** The text of a log message. */
typealias LoggerMessage = String

fun String.asLoggerMessage(): LoggerMessage = this

/** The error with its stack trace. */
fun Throwable.asLoggerMessage(): LoggerMessage = stackTraceToString()
