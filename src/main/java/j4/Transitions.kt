// androidx.transition's transitions under the obfuscated names the account screens use: z_2 TransitionSet, c_2 and d_2 ChangeBounds, h_2 Fade, a_2 AutoTransition, e ChangeTransform.
package j4

import android.animation.TimeInterpolator
import androidx.transition.AutoTransition
import androidx.transition.ChangeBounds
import androidx.transition.ChangeTransform
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionSet

class z_2 : TransitionSet(), u_2 {
    /** Adds a child transition. */
    fun Q(transition: u_2) { addTransition(transition as Transition) }

    /** Sets the interpolator. */
    fun R(interpolator: TimeInterpolator?) { setInterpolator(interpolator) }

    /** Sets the ordering: 0 together, 1 one after another. */
    fun S(ordering: Int) { setOrdering(ordering) }
}

class c_2 : ChangeBounds(), u_2

class d_2 : ChangeBounds(), u_2

class h_2(fadingMode: Int = Fade.IN or Fade.OUT) : Fade(fadingMode), u_2

class a_2 : AutoTransition(), u_2

class e : ChangeTransform(), u_2
