/*
 * Handles text in the first passcode field. A single character moves focus to the second field.
 * Longer text goes to splitFirstCharacter with the first and second fields. Blank text is ignored.
 */
package app.ui.forms

import com.telvaria.live.view.PasscodeViewGroup

class PasscodeFirstDigitHandler(private val group: PasscodeViewGroup
) : (String) -> Unit {
    override fun invoke(text: String) {
        if (text.isNotBlank()) {
            if (text.length > 1) {
                PasscodeViewGroup.splitFirstCharacter(group, text, group.firstPasscodeView, group.secondPasscodeView)
            } else {
                group.secondPasscodeView.focusInput()
            }
        }
    }
}
