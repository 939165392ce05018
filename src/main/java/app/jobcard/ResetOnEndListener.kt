package app.jobcard

import android.animation.Animator

/**
 * This [android.animation.Animator.AnimatorListener] will
 * get called when the reveal animation finishes.
 * When this happens, we reset the reveal width back
 * to zero in order to make the button disappear.
 *
 * @param button the button to reset
 */
internal class ResetOnEndListener(private val button: AdditionalOfferButton) : Animator.AnimatorListener {

	/**
	 * This will be called when the animation ends.
	 * This method will reset the reveal width back
	 * to zero which will make the button disappear.
	 *
	 * @param animator the animation that finished
	 */
	override fun onAnimationEnd(animator: Animator) {
		// Android calls onAnimationEnd after onAnimationCancel as well. So this clears the reveal
		// both when the animation finishes and when it is cancelled.
		button.revealWidth = 0
		// Setting revealWidth does not redraw by itself. invalidate schedules onDraw, which clears
		// the view once the width is zero.
		button.invalidate()
	}

	/**
	 * This is called if the animation is canceled.
	 * This method will do nothing.
	 *
	 * @param animator the animation that was cancelled
	 */
	override fun onAnimationCancel(animator: Animator) {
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
