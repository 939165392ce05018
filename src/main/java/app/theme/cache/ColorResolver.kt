/*
 * Reads a color resource through the context's current theme, so themed colors resolve, and wraps
 * the int in a Compose Color.
 */
package app.theme.cache

import android.content.Context
import androidx.annotation.ColorRes
import androidx.compose.ui.graphics.Color

object ColorResolver {

    fun resolveColor(context: Context, @ColorRes colorRes: Int): Color {
        val colorInt = context.resources.getColor(colorRes, context.theme)
        return Color(colorInt)
    }
}
