package app.ui

import android.view.View
import android.widget.TextView
import app.util.paintUnderlineText

/** Gives this text the look of the app's text links: underlined. */
fun TextView.applyLinkStyle() = paintUnderlineText()

/** Takes this view out of the layout (gone) when [gone], otherwise shows it. */
fun View.applyVisibility(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

/**
 * Keeps this view fully opaque through its state changes: the press/enable animator is dropped,
 * so disabling shows only the colour of its state list.
 */
fun View.freezeOpacity() {
    stateListAnimator = null
    alpha = 1f
}

/** Ends the progress that the screen showed while it loaded ([fragments.FragmentUtils.attach]). */
fun androidx.fragment.app.Fragment.refresh() = fragments.FragmentUtils.hideLoading(this)
