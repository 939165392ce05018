/*
 * Writes an Int animator's current value into a progress bar's progress, as expand does from 0 to
 * 100; a non-Int animator fails the cast.
 */
package account.forms

import android.animation.ValueAnimator
import android.widget.ProgressBar

class ProgressValueListener(
    private val progressBar: ProgressBar
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        progressBar.progress = value
    }
}
