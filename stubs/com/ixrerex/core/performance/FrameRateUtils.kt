// Stand-in for the Ixrerex SDK's frame-rate arithmetic.
package com.ixrerex.core.performance

object FrameRateUtils {
    /** Frames per [unitInNs] over the sample: the number of intervals divided by the time they span. */
    @JvmStatic
    fun getFrameRateFromSample(frameTimingsInNs: List<Long>, unitInNs: Long): Long {
        if (frameTimingsInNs.size < 2) return 0L
        val span = frameTimingsInNs.last() - frameTimingsInNs.first()
        return if (span <= 0) 0L else (frameTimingsInNs.size - 1) * unitInNs / span
    }

    /** True when the rate reaches the threshold. */
    @JvmStatic
    fun checkThresholdForFrameRate(frameRate: Long, threshold: Long) = frameRate >= threshold
}
