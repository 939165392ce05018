// Stand-in for the Ixrerex SDK's frame-rate summary of an extraction.
package ixrerex.docclass

data class FramePerformance(val average: Double = 0.0, val min: Long = 0L, val max: Long = 0L)
