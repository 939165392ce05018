package app.ui.endicon

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow

/** Closes a popup on a touch outside it; other touches go on to the popup. */
class TouchInterceptor(private val popup: PopupWindow) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            popup.dismiss()
            return true
        }
        return false
    }
}
