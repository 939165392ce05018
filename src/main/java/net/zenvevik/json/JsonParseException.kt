/*
 * Unchecked exception that passes a nullable message and cause straight to RuntimeException.
 */
package net.zenvevik.json

class JsonParseException(
    message: String?,
    cause: Throwable?
) : RuntimeException(message, cause)
