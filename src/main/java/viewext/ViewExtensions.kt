package viewext

import android.widget.TextView
import app.ui.applyLinkStyle

/** View helpers that the future order sheet calls under this name. */
object ViewExtensions {
    /** Gives [view] the look of the app's text links. */
    @JvmStatic
    fun styleClickableText(view: TextView) = view.applyLinkStyle()
}
