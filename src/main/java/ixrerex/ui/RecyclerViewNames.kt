// recyclerview members under the names that ViewUtilsKt calls.
package ixrerex.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

internal fun RecyclerView.h(listener: RecyclerView.OnChildAttachStateChangeListener) = addOnChildAttachStateChangeListener(listener)

/**
 * The first child from [fromIndex] towards [toIndex] (exclusive) that lies completely inside the
 * list, or, with [acceptPartiallyVisible], the first one partly inside when none does.
 */
internal fun LinearLayoutManager.findOneVisibleChild(
    fromIndex: Int,
    toIndex: Int,
    completelyVisible: Boolean,
    acceptPartiallyVisible: Boolean
): View? {
    val helper = OrientationHelper.createOrientationHelper(this, orientation)
    val start = helper.startAfterPadding
    val end = helper.endAfterPadding
    val step = if (toIndex > fromIndex) 1 else -1
    var partiallyVisible: View? = null
    var i = fromIndex
    while (i != toIndex) {
        val child = getChildAt(i)
        if (child != null) {
            val childStart = helper.getDecoratedStart(child)
            val childEnd = helper.getDecoratedEnd(child)
            if (childStart < end && childEnd > start) {
                if (!completelyVisible || (childStart >= start && childEnd <= end)) return child
                if (acceptPartiallyVisible && partiallyVisible == null) partiallyVisible = child
            }
        }
        i += step
    }
    return partiallyVisible
}
