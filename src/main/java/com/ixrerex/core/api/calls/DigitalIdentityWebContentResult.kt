/*
 * Pairs a request URL string with an HTML string as one immutable value.
 */
package com.ixrerex.core.api.calls

data class DigitalIdentityWebContentResult(
    val requestUrl: String,
    val html: String
)
