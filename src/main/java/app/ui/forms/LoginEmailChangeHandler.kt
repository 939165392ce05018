/*
 * Handles text changes on the login email field. Every edit clears the field's validation state,
 * then asks the login view to recompute its submit state.
 */
package app.ui.forms

import com.telvaria.live.view.LoginView
import com.telvaria.live.view.TelvariaEditText
import ui.binding.MultiViewBinding

class LoginEmailChangeHandler(private val binding: MultiViewBinding<*, *, *, *>,
                              private val view: LoginView
): (String) -> Unit {
    override fun invoke(text: String) {
        (binding.emailEditText as TelvariaEditText).resetValidation()
        view.updateSubmitState()
    }
}
