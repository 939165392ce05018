// androidx ViewGroup.children as the list that the ixrerex files call for.
package viewhelpers

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

fun collectViews(root: ViewGroup?): List<View?> = root?.children?.toList() ?: emptyList()
