/*
 * Adapts a plain lambda to Animator.AnimatorListener: the lambda runs when the animation ends, and
 * start, cancel and repeat callbacks do nothing.
 */
package dashboard

import android.animation.Animator

class AnimatorEndListener(private val onEnd: () -> Unit) : Animator.AnimatorListener{
    override fun onAnimationEnd(animation: Animator) {
        onEnd()
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}
