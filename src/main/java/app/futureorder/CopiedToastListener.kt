/*
 * Shows a short Toast (duration 0, Toast.LENGTH_SHORT) with the copied-to-clipboard string, using
 * the wrapped view's context and resources; both invoke arguments are ignored.
 */
package app.futureorder

import android.widget.Toast
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.view.ClipboardTextView
import kotlin.jvm.internal.Lambda

class CopiedToastListener(
    val clipboardView: ClipboardTextView
) : Lambda<Unit>(2), Function2<CharSequence, CharSequence, Unit> {
    override fun invoke(p1: CharSequence, p2: CharSequence): Unit {
        Toast.makeText(clipboardView.context, clipboardView.resources.getString(R.string.toast_copied_to_clipboard), 0)
          .show()
    }
}
