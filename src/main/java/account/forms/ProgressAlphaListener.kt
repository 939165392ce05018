/*
 * Copies a float animator's current value into the container's progress bar alpha, which
 * buildTransition drives from 1 to 0.
 */
package account.forms

import android.animation.ValueAnimator

class ProgressAlphaListener(
    private val container: ExpandableContainer
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        container.progressBar.alpha = value
    }
}
