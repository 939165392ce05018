// androidx.transition's TransitionManager under the obfuscated name the account screens use.
package j4

import androidx.transition.Transition
import androidx.transition.TransitionManager

object y_2 {
    /** go: enters the scene with the transition. */
    @JvmStatic
    fun c(scene: t_2, transition: Transition?) = TransitionManager.go(scene.scene, transition)
}
