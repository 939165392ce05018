package views

import android.view.View
import androidx.viewbinding.ViewBindings

/** Looks up a view of a bound layout by id, as androidx's ViewBindings does. */
object ViewLookup {
    @JvmStatic
    fun findChildViewById(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)
}
