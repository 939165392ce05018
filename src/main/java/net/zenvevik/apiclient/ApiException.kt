/*
 * Unchecked exception carrying neither a message nor a cause.
 */
package net.zenvevik.apiclient

class ApiException : RuntimeException()
