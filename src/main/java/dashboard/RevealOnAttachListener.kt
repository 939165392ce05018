/*
 * When the observed view attaches, colors the fragment's reveal background, makes it visible and
 * grows it as a circle from the given center until it covers the root view, then runs onRevealEnd
 * when the animation ends.
 */
package dashboard

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewAnimationUtils
import androidx.core.content.ContextCompat
import com.telvaria.app.mobile.prod.R
import kotlin.math.hypot

@SuppressLint("NewApi")
class RevealOnAttachListener(
    private val attachedView: View,
    private val fragment: DashboardFragment,
    private val centerX: Int,
    private val centerY: Int,
    private val onRevealEnd: () -> Unit
) : View.OnAttachStateChangeListener {
    private val backgroundColorRes: Int = R.color.btn_green

    override fun onViewAttachedToWindow(view: View) {
        // Removed before anything else, so a later re-attach does not start the reveal again.
        attachedView.removeOnAttachStateChangeListener(this)
        // The !! calls here and below throw if revealBackground or activityRoot is null at attach
        // time.
        fragment.revealBackground!!.setBackgroundColor(
            ContextCompat.getColor(
                fragment.requireContext(),
                backgroundColorRes
            )
        )
        // Diagonal of the root view, so the reveal ends up covering all of it
        val finalRadius = hypot(
            fragment.activityRoot!!.width.toDouble(),
            fragment.activityRoot!!.height.toDouble()
        )
            .toInt()
        // For a 1080 by 1920 root, hypot gives about 2202.9, truncated to 2202, so the radius
        // grows from 0 to 2202.
        val anim = ViewAnimationUtils.createCircularReveal(
            fragment.revealBackground!!,
            centerX,
            centerY,
            0f,
            finalRadius.toFloat()
        )
        fragment.revealBackground!!.visibility = View.VISIBLE
        anim.addListener(AnimatorEndListener(onRevealEnd))
        anim.start()
    }

    override fun onViewDetachedFromWindow(view: View) {}


}
