// Stand-in for the Ixrerex SDK's analytics event details.
package com.ixrerex.analytics

class MetaInfo {
    val values = linkedMapOf<String, Any?>()

    fun put(key: String, value: Any?) {
        values[key] = value
    }
}
