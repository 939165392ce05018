package app.ui.forms

import com.telvaria.live.view.TelvariaEditText
import ui.binding.FormBinding

/**
 * A lambda function that re-validates the edit text whenever it is called; the boolean value is ignored.
 */
class ToggleValidationListener(private val bindings: FormBinding): (Boolean) -> Unit {
    /**
     * The selected flag is ignored; only the field's current text decides.
     */
    override fun invoke(selected: Boolean) {
        // Null or whitespace-only text clears the validation state and never shows an error.
        if (!(bindings.editText as TelvariaEditText).text.isNullOrBlank()) {
            // Any non-blank text marks the field as valid
            (bindings.editText as TelvariaEditText).showValid()
        } else {
            (bindings.editText as TelvariaEditText).resetValidation()
        }
    }
}
