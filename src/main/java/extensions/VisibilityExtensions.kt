package extensions

import android.view.View
import android.widget.TextView
import androidx.annotation.DimenRes

/** Shows this view when [visible], otherwise takes it out of the layout (gone). */
fun View.setVisible(visible: Boolean) {
    animate().cancel()
    alpha = 1f
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Like [setVisible], but showing fades the view in from transparent over the short animation
 * time; hiding is immediate.
 */
fun View.setVisibleAnimated(visible: Boolean) {
    if (!visible) {
        setVisible(false)
        return
    }
    animate().cancel()
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
}

/** This dimension resource in whole pixels, resolved from the resources of [view]. */
fun @receiver:DimenRes Int.dimenToPixels(view: View): Int = view.resources.getDimensionPixelSize(this)

/** Gives this text the look of the app's text links (one implementation: [app.ui.applyLinkStyle]). */
fun TextView.applyUnderlineTextStyle() = underline()
