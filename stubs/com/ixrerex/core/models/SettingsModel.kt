// Stand-in for the Ixrerex SDK's session settings of the document finder.
package com.ixrerex.core.models

import com.ixrerex.core.model.StaticModel

class SettingsModel(
    val docFinderSamplingTimeInMs: Long = 2000L,
    val docFinderFrameRateThreshold: Long = 4L,
    val docFinderViolationLimit: Int = 3,
    val docFinderModelInitTimeoutInMs: Long = 5000L,
    val isAnalyticsEnabled: Boolean = false
) : StaticModel
