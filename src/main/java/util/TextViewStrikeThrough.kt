package util

import android.graphics.Paint
import android.widget.TextView

/** Draws the text of this view struck through. */
fun TextView.enableStrikeThrough() {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}
