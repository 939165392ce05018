// Stand-in for the Ixrerex SDK's update that an extraction client publishes: a state and its data.
package com.ixrerex.core.extraction

class ExtractionUpdateInterface private constructor(val state: Enum<*>, val data: Any?) {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun build(state: Enum<*>, data: Any? = null) = ExtractionUpdateInterface(state, data)
    }
}
