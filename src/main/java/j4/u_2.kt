// androidx.transition's Transition under the obfuscated name the account screens use; its members under those names.
package j4

import android.animation.TimeInterpolator
import android.view.View
import androidx.transition.Transition

interface u_2 {
    /** Transition.TransitionListener: a start, b cancel, c pause, d end, e resume. */
    interface d_2 {
        fun a(transition: u_2)
        fun b(transition: u_2)
        fun c(transition: u_2)
        fun d(transition: u_2)
        fun e(transition: u_2)
    }

    /** The duration. */
    var A0: Long
        get() = (this as Transition).duration
        set(value) { (this as Transition).duration = value }

    /** The interpolator. */
    var B0: TimeInterpolator?
        get() = (this as Transition).interpolator
        set(value) { (this as Transition).interpolator = value }

    /** Adds the view of this id as a target. */
    fun b(targetId: Int) { (this as Transition).addTarget(targetId) }

    /** Adds the view as a target. */
    fun P(target: View) { (this as Transition).addTarget(target) }

    /** Adds a listener. */
    fun N(listener: d_2) {
        (this as Transition).addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) = listener.a(transition as u_2)
            override fun onTransitionCancel(transition: Transition) = listener.b(transition as u_2)
            override fun onTransitionPause(transition: Transition) = listener.c(transition as u_2)
            override fun onTransitionEnd(transition: Transition) = listener.d(transition as u_2)
            override fun onTransitionResume(transition: Transition) = listener.e(transition as u_2)
        })
    }

    /** Adds a listener (the name the collapse listener is added by). */
    fun a(listener: d_2) = N(listener)

    /** Adds the view of this id as a target (the name a transition set's calls use). */
    fun O(targetId: Int) { (this as Transition).addTarget(targetId) }
}
