// Stand-in for the Ixrerex SDK's analytics: collects the session's events in memory; nothing is sent.
package com.ixrerex.analytics

import java.util.Collections

object Analytics {
    val events: MutableList<MobileEvent> = Collections.synchronizedList(mutableListOf())

    @JvmStatic
    fun add(event: MobileEvent) {
        events.add(event)
    }
}
