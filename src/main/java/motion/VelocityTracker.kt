/*
 * Estimates pointer velocity from up to HistorySize timed positions kept in a ring buffer, where
 * index marks the newest sample. estimateVelocity walks backwards from that slot and collects
 * samples until it meets an empty slot, a sample older than HorizonMilliseconds, a gap larger than
 * AssumePointerMoveStoppedMilliseconds, or a full buffer. With at least MinSampleCount samples it
 * fits x and y against time separately and takes the linear coefficients as the velocity. With
 * fewer samples, or when fitting throws, the velocity is zero.
 */
package motion

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs

private const val HistorySize = 20
private const val HorizonMilliseconds = 100
private const val AssumePointerMoveStoppedMilliseconds = 40
private const val MinSampleCount = 3

/**
 * Keeps recent pointer samples in a ring buffer and estimates their velocity.
 */
class VelocityTracker {
    /**
     * A fixed-size ring buffer in which null slots have never been filled; they end the backward
     * walk.
     */
    private val samples: Array<PointAtTime?> = arrayOfNulls(HistorySize)
    /**
     * Slot of the newest sample; the walk starts here and moves to lower slots, wrapping from 0 to
     * HistorySize - 1.
     */
    private var index: Int = 0
    private var lastTime = Offset.Zero

    fun estimateVelocity(): Velocity {
        val x = mutableListOf<Float>()
        val y = mutableListOf<Float>()
        val time = mutableListOf<Float>()
        // A local copy, so the walk does not move the tracker's own index.
        var index = this.index
        val newest = samples[index]
        val velocityEstimate: VelocityEstimate
        if (newest != null) {
            var sampleCount = 0
            var previous: PointAtTime = newest

            while (true) {
                val sample = samples[index] ?: break
                // Age is measured from the newest sample and delta from the sample visited just
                // before. With samples at 100, 90 and 40 ms, the third has an age of 60 but a
                // delta of 50, which is above 40, so the walk stops with two samples.
                val age = (newest.time - sample.time).toFloat()
                val delta = abs(sample.time - previous.time).toFloat()

                if (age > HorizonMilliseconds || delta > AssumePointerMoveStoppedMilliseconds) {
                    break
                }
                val point = sample.point
                x.add(point.x)
                y.add(point.y)
                // Times are stored as negative ages, which puts the newest sample at time 0, so
                // the fitted slope is the velocity at that moment.
                time.add(-age)

                // Walk backwards through the ring buffer
                if (index == 0) {
                    index = HistorySize
                }
                index--
                sampleCount++
                previous = sample
                // Stops after one full lap, so a buffer with no null slot is not read twice.
                if (sampleCount >= HistorySize) {
                    break
                }
            }
            velocityEstimate =
                if (sampleCount >= MinSampleCount) {
                    try {
                        val fitX = polyFitLeastSquares(time, x)
                        val fitY = polyFitLeastSquares(time, y)

                        // Index 1 is the linear term, because coefficients run from the lowest
                        // degree first.
                        val vx: Float = fitX.coefficients[1]
                        val vy: Float = fitY.coefficients[1]
                        // Coefficients are per millisecond, the estimate is per second
                        VelocityEstimate(
                            pixelsPerSecond = Offset(vx * 1000, vy * 1000),
                            confidence = fitX.confidence * fitY.confidence,
                            durationMillis = newest.time - previous.time,
                            offset = newest.point - previous.point
                        )
                    } catch (e: IllegalArgumentException) {
                        // polyFitLeastSquares failed, so there is no velocity
                        VelocityEstimate.Zero
                    }
                } else {
                    // Fewer than MinSampleCount samples give zero velocity with full confidence.
                    VelocityEstimate(
                        pixelsPerSecond = Offset.Zero,
                        confidence = 1f,
                        durationMillis = newest.time - previous.time,
                        offset = newest.point - previous.point
                    )
                }
        } else {
            velocityEstimate = VelocityEstimate.Zero
        }

        // Only the velocity part of the estimate reaches the caller; confidence, duration and
        // offset are not returned.
        val pixelsPerSecond = velocityEstimate.pixelsPerSecond
        return Velocity(pixelsPerSecond.x, pixelsPerSecond.y)
    }

}
