/*
 * Applies each animator frame to a slide view, with the integer code fixed at construction
 * choosing what changes. Several codes copy the animator's Int value into one field and invalidate
 * so the view redraws; four delegate to static helpers on the view class.
 */
package app.ui.forms

import android.animation.ValueAnimator
import com.telvaria.live.view.TelvariaSlideToActView

/**
 * Animator update listener that applies animated values to a [TelvariaSlideToActView].
 *
 * @param animationType Selects which property of the view is updated.
 */
class SlideToActAnimatorUpdateListener(private val slideView: TelvariaSlideToActView,
                                       private val animationType: Int): ValueAnimator.AnimatorUpdateListener {
    /**
     * Notifies listeners that the animation has been updated.
     *
     * @param animation The animator that was updated.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Codes outside 0 to 9 fall to else, the exit animation update.
        when (animationType) {
            0 -> {
                // The cast requires the animator to yield Int values; a float animator would throw
                // here.
                slideView.position = animation.animatedValue as Int
                slideView.invalidate()
            }
            1 -> {
                // Clearing the flag lets a later code 8 frame snap position back again.
                slideView.positionReset = false
                slideView.outlineInset = animation.animatedValue as Int
                slideView.invalidateOutline()
                slideView.invalidate()
            }
            2 -> TelvariaSlideToActView.updateReturnAnimation(slideView, animation)
            3 -> {
                slideView.iconAlpha = animation.animatedValue as Int
                slideView.invalidate()
            }
            4 -> {
                slideView.labelAlpha = animation.animatedValue as Int
                slideView.invalidate()
            }
            5 -> TelvariaSlideToActView.updateTextSlideAnimation(slideView, animation)
            6 -> {
                slideView.iconAlpha = animation.animatedValue as Int
                slideView.invalidate()
            }
            7 -> {
                slideView.outlineInset = animation.animatedValue as Int
                slideView.invalidateOutline()
                slideView.invalidate()
            }
            8 -> {
                // The flag makes the snap happen once: later frames skip it until code 1 clears
                // the flag.
                if (!slideView.positionReset) {
                    slideView.positionReset = true
                    slideView.position = slideView.startPosition
                }
            }
            9 -> TelvariaSlideToActView.updateTabSlideAnimation(slideView, animation)
            else -> TelvariaSlideToActView.updateExitAnimation(slideView, animation)
        }

    }
}
