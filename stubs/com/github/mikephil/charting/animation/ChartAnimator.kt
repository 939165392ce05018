// Stand-in for MPAndroidChart's ChartAnimator (not served): the x and y phases that grow the bars in.
package com.github.mikephil.charting.animation

import android.animation.ValueAnimator

class ChartAnimator(private val onUpdate: () -> Unit) {
    var phaseX = 1f
    var phaseY = 1f

    fun animateY(durationMillis: Int, easing: Easing.EasingFunction) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = durationMillis.toLong()
            setInterpolator { easing.getInterpolation(it) }
            addUpdateListener { phaseY = it.animatedValue as Float; onUpdate() }
        }.start()
    }
}
