/*
 * Routes each frame of a ValueAnimator to one of several views, choosing the view by an integer
 * code fixed at construction. The code decides both how target is cast and what type the animated
 * value must have: Float for codes 0, 2, 3 and 4, and Int for 5, 6, 7 and every other code, while
 * code 1 hands over the animator itself. If the code, the target and the animator's values do not
 * match, the first frame throws ClassCastException.
 */
package app.ui.endicon

import android.animation.ValueAnimator
import android.view.View
import app.jobcard.AdditionalOfferButton
import com.ixrerex.defaultui.view.IDScanFragment
import com.mackhartley.roundedprogressbar.RoundedProgressBar
import com.telvaria.live.delivery.ConfirmFutureOfferCard
import com.telvaria.live.delivery.ConfirmFutureOrderCard
import com.telvaria.live.delivery.DeliveryOfferView
import com.telvaria.live.view.PasscodeViewGroup
import com.telvaria.live.view.job.OrderTaskDetailsView

/**
 * Animation update listener shared by several views; [onViewAnimationTarget] selects how [target] is updated.
 */
class ViewAnimationListener(val target: Any?, val onViewAnimationTarget: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {

        // The code is checked on every frame, and any value outside 0 to 7 falls to the else
        // branch, which expects an OrderTaskDetailsView.
        when(onViewAnimationTarget) {
            0 -> {
                // Code 0 needs an AlphaAnimationTarget wrapper and writes the Float straight to
                // view alpha, which Android reads in the range 0 to 1.
                val tmp = target as AlphaAnimationTarget
                tmp.view.alpha = animation.animatedValue as Float
            }
            1 -> {
                // Passes the whole animator instead of a value, so the value type is left to that
                // call.
                IDScanFragment.x(target as IDScanFragment, animation)
            }
            // Codes 2 to 4 pass 100 minus the Float, so the bar moves opposite to the animator: an
            // animated value of 30 gives 70.0.
            2 -> {
                ((target as ConfirmFutureOfferCard).binding.progressBar as RoundedProgressBar).s(100.0 - (animation.animatedValue as Float), false)
            }
            3 -> {
                ((target as ConfirmFutureOrderCard).binding.progressBar as RoundedProgressBar).s(100.0 - (animation.animatedValue as Float), false)
            }
            4 -> {
                (target as DeliveryOfferView).binding.progressBar.s(100.0 - (animation.animatedValue as Float), false)
            }
            5 -> {
                (target as View).setBackgroundColor(animation.animatedValue as Int)
            }
            6 -> {
                // One Int colour goes to all four passcode digits, so they change together.
                val value = animation.animatedValue as Int
                (target as PasscodeViewGroup).apply {
                    this.firstPasscodeView.setPasscodeTextColor(value)
                    this.secondPasscodeView.setPasscodeTextColor(value)
                    this.thirdPasscodeView.setPasscodeTextColor(value)
                    this.fourthPasscodeView.setPasscodeTextColor(value)
                }
            }
            7 -> {
                val extras = target as AdditionalOfferButton
                // Reads the value by the button's property name, so the animator must carry a
                // values holder with that name; invalidate then redraws with the new width.
                extras.revealWidth = animation.getAnimatedValue(extras.propertyName) as Int
                extras.invalidate()
            }
            else -> {
                (target as OrderTaskDetailsView).binding.slideToActView.setOuterColor(animation.animatedValue as Int)
            }
        }

    }
}
