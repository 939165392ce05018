package app.ui.forms

import com.telvaria.live.view.TelvariaEditText
import ui.binding.FormBinding

/**
 * A lambda function for validating editTexts
 */
class EditTextValidationListener(private val bindings: FormBinding): (String) -> Unit {
    override fun invoke(text: String) {
        // The passed text is ignored; the field's own text decides, and null or whitespace-only
        // text clears the state instead of showing an error.
        if (!(bindings.editText as TelvariaEditText).text.isNullOrBlank()) {
            // Any non-blank text marks the field as valid
            (bindings.editText as TelvariaEditText).showValid()
        } else {
            (bindings.editText as TelvariaEditText).resetValidation()
        }
    }
}
