/*
 * When the fade animator ends, passes the container's progress bar to ToastHelper.setVisible with
 * false, then restores alpha 1 and progress 0, since the fade left alpha at 0 and the next expand
 * fills from empty.
 */
package account.forms

import android.animation.Animator
import app.delivery.offers.ToastHelper

class ProgressHideListener(
    private val container: ExpandableContainer
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {
        ToastHelper.setVisible(container.progressBar, false)
        container.progressBar.alpha = 1f
        container.progressBar.progress = 0
    }
}
