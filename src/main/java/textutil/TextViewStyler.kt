package textutil

import android.widget.TextView
import extensions.underline

/**
 * Styles a secondary action text as a link: underlined, like the other "keep delivery" texts.
 */
object TextViewStyler {
    @JvmStatic
    fun style(textView: TextView) {
        textView.underline()
    }
}
