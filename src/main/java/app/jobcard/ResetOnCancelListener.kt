package app.jobcard

import android.animation.Animator

/**
 * This [android.animation.Animator.AnimatorListener] will
 * get called when the reveal animation is canceled.
 * When this happens, we reset the reveal width back
 * to zero in order to make the button disappear.
 *
 * @param button the button to reset
 */
internal class ResetOnCancelListener(private val button: AdditionalOfferButton) : Animator.AnimatorListener {

	/**
	 * This is called when the animation is canceled.
	 * This method will reset the reveal width back
	 * to zero which will make the button disappear.
	 *
	 * @param animator the animation that was canceled
	 */
	override fun onAnimationCancel(animator: Animator) {
		// Only a cancel clears the reveal here, because onAnimationEnd does nothing. A normally
		// finished animation leaves revealWidth at its last value.
		button.revealWidth = 0
		// revealWidth is a plain field with no setter, so the view must be invalidated for onDraw
		// to run and clear it.
		button.invalidate()
	}

	/**
	 * This will be called when the animation ends.
	 * This method will do nothing as we respond to the
	 * cancel event using [onAnimationCancel].
	 *
	 * @param animator the animation that finished
	 */
	override fun onAnimationEnd(animator: Animator) {
		// nothing
	}

	/**
	 * This will be called just before the animation repeats.
	 * This method will do nothing.
	 *
	 * @param animator the animation that is repeating
	 */
	override fun onAnimationRepeat(animator: Animator) {
		// nothing
	}

	/**
	 * This will be called once when the animation starts running.
	 * This method will do nothing.
	 *
	 * @param animator the animation that just started
	 */
	override fun onAnimationStart(animator: Animator) {
		// nothing
	}
}
