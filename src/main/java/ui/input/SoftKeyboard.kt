package ui.input

import android.os.IBinder
import android.view.View

/** Shows, hides and restarts the software keyboard for a view. */
internal interface SoftKeyboard {
    fun hideSoftwareKeyboard(view: IBinder?)

    fun showSoftwareKeyboard(view: View)

    fun restartInput2(view: View)
}
