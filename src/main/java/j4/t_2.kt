// androidx.transition's Scene under the obfuscated name the account screens use; its members under those names.
package j4

import android.content.Context
import android.view.ViewGroup
import androidx.transition.Scene

class t_2(val scene: Scene) {
    /** The scene root, which holds the scene's views once it is entered. */
    val c: ViewGroup get() = scene.sceneRoot

    /** The scene root, under the name the account screen's handlers read it by. */
    val sceneRoot: ViewGroup get() = scene.sceneRoot

    /** The action run when the scene is entered. */
    var d: Runnable? = null
        set(value) {
            field = value
            scene.setEnterAction(value)
        }

    companion object {
        /** The scene of this layout in the root (Scene.getSceneForLayout). */
        @JvmStatic
        fun b(sceneRoot: ViewGroup, layoutId: Int, context: Context): t_2 =
            t_2(Scene.getSceneForLayout(sceneRoot, layoutId, context))
    }
}
