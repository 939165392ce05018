package animation

import android.animation.TimeInterpolator
import android.view.animation.AccelerateDecelerateInterpolator

/**
 * The shimmer of the get paid button: the line sweeps across in the first 60 % of each run and
 * rests at the end for the rest, so each sweep is followed by a pause.
 */
class ShimmerInterpolator : TimeInterpolator {
    private val sweep = AccelerateDecelerateInterpolator()

    override fun getInterpolation(input: Float): Float =
        if (input < SWEEP_PART) sweep.getInterpolation(input / SWEEP_PART) else 1f

    private companion object {
        const val SWEEP_PART = 0.6f
    }
}
