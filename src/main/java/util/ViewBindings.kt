package util

import android.os.Bundle
import android.view.View

/** View lookup and the small map and bundle builders that the click dispatchers call under this name. */
object ViewBindings {
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? = views.ViewLookup.findChildViewById(id, rootView)

    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

    @JvmStatic
    fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(*pairs)
}
