/*
 * Handles text in the third passcode field. One character moves focus to the fourth field, and
 * longer text is split between the third and fourth fields by splitFirstCharacter.
 */
package app.ui.forms

import com.telvaria.live.view.PasscodeViewGroup

class PasscodeThirdDigitHandler(private val group: PasscodeViewGroup
): (String) -> Unit {
    override fun invoke(text: String) {
        // Blank text is ignored, so clearing the field leaves focus where it is.
        if (text.isNotBlank()) {
            if (text.length > 1) {
                PasscodeViewGroup.splitFirstCharacter(
                    group,
                    text,
                    group.thirdPasscodeView,
                    group.fourthPasscodeView
                )
            } else {
                group.fourthPasscodeView.focusInput()
            }
        }
    }
}
