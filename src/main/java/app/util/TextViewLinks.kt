package app.util

import android.graphics.Paint
import android.widget.TextView

/**
 * Underlines the whole text of this view, the look of the app's text links.
 */
fun TextView.paintUnderlineText() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}
