package motion

import androidx.compose.ui.geometry.Offset

/**
 * Result of a velocity estimation: the velocity, the confidence of the fit, the sampled duration
 * and the offset travelled over that duration.
 */
internal data class VelocityEstimate(
    val pixelsPerSecond: Offset,
    val confidence: Float,
    val durationMillis: Long,
    val offset: Offset
) {
    companion object {
        /**
         * Zero velocity with full confidence, spanning no time and no distance.
         */
        val Zero = VelocityEstimate(Offset.Zero, 1f, 0L, Offset.Zero)
    }
}
