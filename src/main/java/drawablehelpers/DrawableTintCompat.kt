// androidx DrawableCompat.setTint under the name that the ixrerex files call.
package drawablehelpers

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

object DrawableTintCompat {
    object Tinting {
        @JvmStatic
        fun setTint(drawable: Drawable, color: Int) = DrawableCompat.setTint(drawable, color)
    }
}
