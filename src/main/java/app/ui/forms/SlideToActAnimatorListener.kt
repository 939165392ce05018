package app.ui.forms

import android.animation.Animator
import android.graphics.drawable.AnimatedVectorDrawable
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.telvaria.live.view.TelvariaSlideToActView

/**
 * Animation lifecycle listener for the [TelvariaSlideToActView] view.
 *
 */
class SlideToActAnimatorListener(private val slideView: TelvariaSlideToActView): Animator.AnimatorListener {
    /**
     * Notifies when the exit slide animation has ended.
     *
     * @param animation The animator that has ended.
     */
    override fun onAnimationEnd(animation: Animator) {
        // Animator also calls onAnimationEnd after a cancel, so a canceled animation is marked
        // completed too.
        slideView.animationCompleted = true
        val completeIcon = slideView.completeIcon
        // The icon is stopped for either animated vector drawable class; other drawables are left
        // running as they are.
        when (completeIcon) {
            is AnimatedVectorDrawable -> completeIcon.stop()
            is AnimatedVectorDrawableCompat -> completeIcon.stop()
        }
        // The completion listener runs before the reset listener; a null listener is skipped.
        slideView.onSlideToActAnimationEventListener?.onSlideCompleteAnimationEnded(slideView)
        slideView.onSlideResetListener?.onSlideReset()
    }

    /**
     * Notifies when the exit slide animation has started.
     *
     */
    override fun onAnimationStart(animation: Animator) {
        slideView.onSlideToActAnimationEventListener?.onSlideCompleteAnimationStarted(slideView)
    }

    /**
     * Notifies when the exit slide animation has been canceled.
     *
     */
    override fun onAnimationCancel(animation: Animator) {
        // No-op
    }

    /**
     * Notifies when the exit slide animation has repeated itself.
     *
     */
    override fun onAnimationRepeat(animation: Animator) {
        // No-op
    }
}
