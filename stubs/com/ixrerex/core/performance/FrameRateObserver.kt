// Stand-in for the Ixrerex SDK's receiver of frame-timing samples.
package com.ixrerex.core.performance

interface FrameRateObserver {
    enum class THREAD { MAIN, WORKER }

    fun onFramesSampled(frameTimingsInNs: List<Long>)
}
