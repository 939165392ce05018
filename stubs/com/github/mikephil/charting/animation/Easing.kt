// Stand-in for MPAndroidChart's Easing (not served): the easing curves the chart animates with.
package com.github.mikephil.charting.animation

object Easing {
    fun interface EasingFunction {
        fun getInterpolation(input: Float): Float
    }

    @JvmField
    val Linear = EasingFunction { it }
}
