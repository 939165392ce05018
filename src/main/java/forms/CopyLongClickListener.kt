package forms

import android.view.View
import com.telvaria.live.view.ClipboardTextView

/** A long press copies the text view's text to the clipboard. */
class CopyLongClickListener(private val textView: ClipboardTextView) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        ClipboardTextView.onCopyClick(textView, view)
        return true
    }
}
