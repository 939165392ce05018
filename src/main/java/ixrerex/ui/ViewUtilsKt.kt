package ixrerex.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Sets on [RecyclerView] a [RecyclerView.OnChildAttachStateChangeListener] that,
 * whenever a child is attached, turns off the scrollbar fade and the vertical
 * fading edge unless both the first and the last item are completely visible.
 */
fun RecyclerView.applyEdgeFading() {
    // Without a LinearLayoutManager no listener is added.
    val linearLayoutManager = layoutManager as? LinearLayoutManager ?: return
    h(object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // Scans backwards for the last completely visible child and takes its adapter
            // position, or -1 if there is none.
            val lastChild = linearLayoutManager.findOneVisibleChild(linearLayoutManager.childCount - 1, -1, true, false)
                ?.let { linearLayoutManager.getPosition(it) } ?: -1
            // The position is compared with the number of attached children, not the adapter's
            // item count.
            if (lastChild == childCount - 1) {
                val firstChild = linearLayoutManager.findOneVisibleChild(0, linearLayoutManager.childCount, true, false)
                    ?.let { linearLayoutManager.getPosition(it) } ?: -1
                // When both ends are fully visible, the fading settings stay as they are.
                if (firstChild == 0) {
                    return
                }
            }
            // Nothing here turns fading back on once it has been switched off.
            setScrollBarFadeDuration(0)
            setVerticalFadingEdgeEnabled(false)
        }

        override fun onChildViewDetachedFromWindow(view: View) {}
    })
}

/**
 * Sets visibility parameter to [this] view depending on [visibility] flag.
 *
 * @param visibility Flag that defines if view should be visible or not.
 * @param invisibilityMode A flag that defines which invisibility modifier should be used to control visibility.
 *                         Possible values are: [View.INVISIBLE] and [View.GONE]. Defaults to [View.GONE].
 */
fun View.setVisibleOrHidden(
    visibility: Boolean,
    invisibilityMode: Int = View.GONE
) {
    // invisibilityMode is applied as given; only true forces VISIBLE.
    this.visibility = if (visibility) View.VISIBLE else invisibilityMode
}
