package ui.viewtree

import android.view.View
import com.ixrerex.core.R
import kotlin.jvm.internal.Lambda

/** Returns the saved state owner stored in a view's tag, if any. */
object SavedStateOwnerFinder : Lambda<SavedStateOwner?>(1), (View) -> SavedStateOwner? {

    override fun invoke(view: View): SavedStateOwner? {
        // Null when the tag is unset or holds something other than a SavedStateOwner.
        val tag = view.getTag(R.id.view_tree_saved_state_registry_owner)
        return if (tag is SavedStateOwner) tag else null
    }
}
