/*
 * Wraps a failure to obtain the Stripe API token, with cause.
 */
package com.telvaria.live.util

class StripeTokenException(cause: Throwable) : Exception("Failed to get stripe api token", cause)
