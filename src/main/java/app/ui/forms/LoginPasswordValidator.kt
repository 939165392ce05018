/*
 * Validates the login password when the field loses focus. A field that fails isNotEmpty shows the
 * invalid-password error; otherwise its validation is cleared. The login view's submit state is
 * refreshed either way. Gaining focus is ignored.
 */
package app.ui.forms

import app.map.route.isNotEmpty
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.view.LoginView
import com.telvaria.live.view.TelvariaEditText

class LoginPasswordValidator(private val view: LoginView
) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        if (!hasFocus) {
            if (!(view.binding.passwordEditText as TelvariaEditText).isNotEmpty()) {
                (view.binding.passwordEditText as TelvariaEditText).showError(view.context.getString(R.string.login_invalid_password))
            } else {
                (view.binding.passwordEditText as TelvariaEditText).resetValidation()
            }

            view.updateSubmitState()
        }
    }
}
