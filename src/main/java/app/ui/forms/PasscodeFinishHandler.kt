/*
 * Handles text in the last passcode field. Non-blank input removes focus from the field's first
 * child, the group and the root view, then notifies the optional completion listener.
 */
package app.ui.forms

import com.telvaria.live.view.PasscodeViewGroup

class PasscodeFinishHandler(private val group: PasscodeViewGroup
): (String) -> Unit {
    override fun invoke(text: String) {
        if (text.isNotBlank()) {
            group.fourthPasscodeView.getChildAt(0).clearFocus()
            group.clearFocus()
            group.rootView.clearFocus()
            group.passcodeCompletionListener?.onPasscodeComplete()
        }
    }
}
