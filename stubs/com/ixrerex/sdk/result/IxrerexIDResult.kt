// Stand-in for the Ixrerex SDK's result of an ID document: the date of birth read from it (yyyy-MM-dd).
package com.ixrerex.sdk.result

import java.io.Serializable

class IxrerexIDResult(val dateOfBirth: String?) : Serializable
