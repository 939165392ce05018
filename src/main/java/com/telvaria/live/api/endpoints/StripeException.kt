/*
 * An unchecked exception that carries only a message, with no cause.
 */
package com.telvaria.live.api.endpoints

class StripeException(message: String) : RuntimeException(message)
