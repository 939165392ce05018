// Stand-in for the Ixrerex SDK's error of a session: domain, code and message.
package com.ixrerex.sdk.error

import java.io.Serializable

data class IxrerexError(val domain: String, val code: String, val message: String) : Serializable
