/*
 * Three static helpers: loading a drawable through AppCompatResources, rounding a float and
 * setting a view's activated state, all @JvmStatic so Java calls them statically.
 */
package views

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import kotlin.math.roundToInt

/** Small view helpers that the views call under this name. */
object ViewUtils {
    @JvmStatic
    fun loadDrawable(context: Context, resourceId: Int): Drawable? = AppCompatResources.getDrawable(context, resourceId)

    /**
     * Rounds to the nearest Int with ties upward, so 2.5f gives 3; NaN throws.
     */
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()

    @JvmStatic
    fun setActive(view: View, active: Boolean) {
        view.isActivated = active
    }
}
