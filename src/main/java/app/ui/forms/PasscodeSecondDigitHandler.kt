/*
 * Handles text in the second passcode field. One character moves focus to the third field, and
 * longer text is split between the second and third fields by splitFirstCharacter.
 */
package app.ui.forms

import com.telvaria.live.view.PasscodeViewGroup

class PasscodeSecondDigitHandler(private val group: PasscodeViewGroup
): (String) -> Unit {
    override fun invoke(text: String) {
        // Blank text is ignored, so clearing the field leaves focus where it is.
        if (text.isNotBlank()) {
            if (text.length > 1) {
                PasscodeViewGroup.splitFirstCharacter(
                    group,
                    text,
                    group.secondPasscodeView,
                    group.thirdPasscodeView
                )
            } else {
                group.thirdPasscodeView.focusInput()
            }
        }
    }
}
