// Stand-in for the Ixrerex SDK's digital-identity scan part: the page to show and its origin.
package com.ixrerex.core.interfaces

interface DigitalIdScanPartInterface {
    val baseUrl: String
    val html: String

    fun thirdPartyVerificationStarted()
}
