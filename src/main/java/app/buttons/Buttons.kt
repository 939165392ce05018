package app.buttons

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.core.graphics.ColorUtils

/**
 * Makes a text view act as a button: clickable and focusable, its text dimmed (38 % alpha) while
 * it is disabled.
 */
fun TextView.setupButton() {
    isClickable = true
    isFocusable = true
    val enabledColor = currentTextColor
    setTextColor(
        ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
            intArrayOf(ColorUtils.setAlphaComponent(enabledColor, 0x61), enabledColor)
        )
    )
}
