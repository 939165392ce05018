/*
 * Unchecked exception whose only payload is the given message.
 */
package net.zenvevik.apiclient

class HttpCodeException(message: String) : RuntimeException(message)
