package app.delivery.offers

import android.view.View

/** View helpers shared by the app's screens. */
object ToastHelper {
    /** Hides [view] (gone) or shows it. */
    @JvmStatic
    fun setHidden(view: View, hidden: Boolean) {
        view.visibility = if (hidden) View.GONE else View.VISIBLE
    }
}
