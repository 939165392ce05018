package views

import android.widget.TextView
import extensions.underline as underlineText

/** Draws the text of this view underlined (one implementation: [extensions.underline]). */
fun TextView.underline() = underlineText()
