/*
 * Module-internal unchecked exception wrapping a message and its underlying cause.
 */
package net.zenvevik.apiclient

internal class ParseException (
    message: String,
    throwable: Throwable
) : RuntimeException(message, throwable)
