package ui.viewtree

import android.view.View
import kotlin.jvm.internal.Lambda

/** Returns the parent of a view when that parent is itself a view. */
object ParentViewFinder : Lambda<View?>(1), (View) -> View? {

    /**
     * Null when the parent is absent or not a View, as at the root.
     */
    override fun invoke(view: View): View? {
        val parent = view.parent
        return if (parent is View) parent else null
    }
}
