// androidx.transition's TransitionManager under the obfuscated name the account screens use.
package j4

import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionManager

object y_2 {
    /** beginDelayedTransition. */
    @JvmStatic
    fun a(sceneRoot: ViewGroup, transition: u_2?) = TransitionManager.beginDelayedTransition(sceneRoot, transition as Transition?)

    /** go: enters the scene with the transition. */
    @JvmStatic
    fun c(scene: t_2, transition: u_2?) = TransitionManager.go(scene.scene, transition as Transition?)
}
