// Stand-in for the Ixrerex SDK's analytics events.
package com.ixrerex.analytics

data class MobileEvent(val category: String, val name: String, val metaInfo: MetaInfo?)

object MobileEvents {
    @JvmStatic
    fun performance(name: String, metaInfo: MetaInfo) = MobileEvent("performance", name, metaInfo)

    @JvmStatic
    @JvmOverloads
    fun misc(name: String, metaInfo: MetaInfo? = null) = MobileEvent("misc", name, metaInfo)
}
