/*
 * Forwards keyboard requests to InputMethodManager. It hides by window token, shows for a view,
 * and restarts a view's input, passing flags 0 where a flag is taken.
 */
package ui.input

import android.content.Context
import android.os.IBinder
import android.view.View
import android.view.inputmethod.InputMethodManager

internal class KeyboardController(context: Context) : SoftKeyboard {
    /**
     * Fetched from the context on first use, then reused. NONE adds no locking around that first
     * fetch.
     */
    private val inputMethodManager by lazy(LazyThreadSafetyMode.NONE) {
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    override fun hideSoftwareKeyboard(view: IBinder?) {
        inputMethodManager.hideSoftInputFromWindow(view, 0)
    }

    override fun showSoftwareKeyboard(view: View) {
        inputMethodManager.showSoftInput(view, 0)
    }

    override fun restartInput2(view: View) {
        inputMethodManager.restartInput(view)
    }
}
