/*
 * Builds the login form, binds its child views into a MultiViewBinding, and keeps the submit
 * button's enabled state in step with the inputs. Construction inflates the layout and fails fast
 * if any required view is absent. It then attaches change and focus handlers to secondView for the
 * email and fourthView for the password; those handlers receive this view or the binding.
 * updateSubmitState derives the button state, setListener routes button clicks along with the
 * binding, and clearFields removes input errors.
 */
package com.telvaria.live.view

import app.ui.actions.ClickDispatcher
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ui.binding.MultiViewBinding
import com.telvaria.app.mobile.prod.R
import app.ui.forms.LoginEmailChangeHandler
import app.ui.forms.LoginEmailValidator
import app.ui.forms.MessageSink
import app.ui.forms.LoginPasswordChangeHandler
import app.ui.forms.LoginPasswordValidator
import app.map.route.isNotEmpty
import app.map.route.isValidEmail

class LoginView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    var binding: MultiViewBinding<TextView, TelvariaEditText, PrimaryButton, TelvariaEditText>

    init {
        val inflater = LayoutInflater.from(context)
        // Inflated detached and then added, so the layout root becomes a child of this view. That
        // root must be a ConstraintLayout for the cast below.
        val root = inflater.inflate(R.layout.view_login_form, this, false)
        addView(root)

        val emailEditText: TelvariaEditText? = root.findViewById(R.id.emailEditText)
        val loginErrorMessageTextView: TextView? = root.findViewById(R.id.loginErrorMessageTextView)
        val loginPrimaryButton: PrimaryButton? = root.findViewById(R.id.loginPrimaryButton)
        val passwordEditText: TelvariaEditText? = root.findViewById(R.id.passwordEditText)
        // When several views are missing, only the first is named, checked in the order email,
        // error message, button, password. For example, a missing button and password reports
        // loginPrimaryButton.
        if (emailEditText == null || loginErrorMessageTextView == null || loginPrimaryButton == null || passwordEditText == null) {
            // Report the first view of the layout that could not be found
            val missingId = when {
                emailEditText == null -> R.id.emailEditText
                loginErrorMessageTextView == null -> R.id.loginErrorMessageTextView
                loginPrimaryButton == null -> R.id.loginPrimaryButton
                else -> R.id.passwordEditText
            }
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
        }

        binding = MultiViewBinding(
            root as ConstraintLayout,
            emailEditText,
            loginErrorMessageTextView,
            loginPrimaryButton,
            passwordEditText
        )

        binding.secondView.setTextListener(LoginEmailChangeHandler(binding, this))
        binding.secondView.setFocusListener(LoginEmailValidator(binding, this))
        binding.fourthView.setTextListener(LoginPasswordChangeHandler(this))
        binding.fourthView.setFocusListener(LoginPasswordValidator(this))
    }

    fun updateSubmitState() {
        // The button is enabled only when secondView holds a valid email and fourthView is not
        // empty. For example, a valid email with a blank password leaves it disabled.
        val isEmailValid = binding.secondView.isValidEmail()
        val isAllDataNotEmpty = binding.fourthView.isNotEmpty() && isEmailValid

        binding.thirdView.setEnabledState(isAllDataNotEmpty)
    }

    fun setListener(listener: MessageSink) {
        binding.thirdView.findViewById<Button>(R.id.button).setOnClickListener(ClickDispatcher(12, listener, binding))
    }

    /**
     * Clears both inputs' errors and shows firstView. The typed text is left as it is.
     */
    fun clearFields() {
        binding.secondView.showError(null)
        binding.fourthView.showError(null)
        binding.firstView.visibility = View.VISIBLE
    }

}
