/*
 * Predicate object that accepts a view only when it is an ImageView.
 */
package app.ui.forms

import android.view.View
import android.widget.ImageView

object ImageViewFilter : (View) -> Boolean {
    override fun invoke(view: View): Boolean {
        return view is ImageView
    }
}
