/*
 * Wraps a Stripe error reply under its top-level error key.
 */
package com.telvaria.live.models.stripe

data class StripeError (
        val error: StripErrorElements
)
