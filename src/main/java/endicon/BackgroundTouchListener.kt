package endicon

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.telvaria.live.view.ClipboardTextView

/**
 * When the finger lifts from a copied ClipboardTextView, its copy highlight fades back. The touch
 * is not consumed, so clicks and long presses still reach the view.
 */
class BackgroundTouchListener(private val textView: ClipboardTextView, val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val action = event.actionMasked
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            ClipboardTextView.ClipboardResetHandler(textView, view).invoke()
        }
        return false
    }
}
