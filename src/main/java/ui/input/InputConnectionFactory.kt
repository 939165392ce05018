/*
 * Each call creates a new BaseInputConnection on the wrapped view's view, with fullEditor false.
 */
package ui.input

import android.view.inputmethod.BaseInputConnection

class InputConnectionFactory(val view: TextInputView) : (() -> BaseInputConnection) {
    override fun invoke(): BaseInputConnection {
        return BaseInputConnection(view.view, false)
    }
}
