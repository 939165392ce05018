package math

import kotlin.math.roundToInt

object Rounding {
    /** Rounds to the nearest Int, halves away from zero; throws IllegalArgumentException for NaN. */
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()
}
