/*
 * Each edit to the password field clears its validation, then the login view updates its submit
 * state.
 */
package app.ui.forms

import com.telvaria.live.view.LoginView
import com.telvaria.live.view.TelvariaEditText

class LoginPasswordChangeHandler(private val view: LoginView
): (String) -> Unit {
    override fun invoke(text: String) {
        (view.binding.passwordEditText as TelvariaEditText).resetValidation()
        view.updateSubmitState()
    }
}
