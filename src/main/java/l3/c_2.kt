// androidx.dynamicanimation's SpringAnimation under the obfuscated name the earnings report uses,
// springing a view's translationY to its final position; its members under those names.
package l3

import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

class c_2(view: View, finalPosition: Float) {
    private val animation = SpringAnimation(view, DynamicAnimation.TRANSLATION_Y, finalPosition)

    /** The spring. */
    val s = d_2(animation.spring)

    /** The end listeners, called in order when the animation ends. */
    val j = ArrayList<DynamicAnimation.OnAnimationEndListener>()

    init {
        animation.addEndListener { ended, canceled, value, velocity ->
            j.toList().forEach { it.onAnimationEnd(ended, canceled, value, velocity) }
        }
    }

    /** Whether the animation is running. */
    val f: Boolean get() = animation.isRunning

    /** Ends the animation: cancelled where it is, or skipped to its end. */
    fun b(canceled: Boolean) = if (canceled) animation.cancel() else animation.skipToEnd()

    /** Starts the animation. */
    fun e() = animation.start()

    /** SpringForce: a sets the damping ratio, b the stiffness. */
    class d_2(private val spring: SpringForce) {
        fun a(dampingRatio: Float) { spring.dampingRatio = dampingRatio }

        fun b(stiffness: Float) { spring.stiffness = stiffness }
    }
}
