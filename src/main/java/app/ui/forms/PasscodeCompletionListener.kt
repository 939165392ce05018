/*
 * Callback that PasscodeFinishHandler calls once the last passcode field receives non-blank text.
 */
package app.ui.forms

interface PasscodeCompletionListener {
    fun onPasscodeComplete()
}
