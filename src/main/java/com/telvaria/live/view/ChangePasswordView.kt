/*
 * Builds a change-password form by inflating its layout, binding the required children into a
 * ChangePasswordBinding and wiring text and focus listeners to both password fields.
 * updateSubmitState enables the submit button only when the current password is filled and the new
 * one meets every password requirement. setListener passes both entered passwords to an
 * OnCredentialsListener when the inner button is clicked.
 */
package com.telvaria.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.telvaria.app.mobile.prod.R
import databinding.ChangePasswordBinding
import app.ui.forms.ChangePasswordFocusListener
import app.ui.forms.ChangePasswordTextListener
import app.ui.forms.EditTextValidationListener
import app.ui.forms.OnCredentialsListener
import app.ui.forms.ToggleValidationListener
import app.map.route.evaluatePassword

class ChangePasswordView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
  @JvmField
  val binding: ChangePasswordBinding

  init {
    val inflater = LayoutInflater.from(context)
    // Inflated without attaching, then added by hand, so the inflated root can be passed to
    // bindViews.
    val view = inflater.inflate(R.layout.view_change_password, this, false)

    addView(view)

    binding = bindViews(view)
  }

  private fun bindViews(view: View): ChangePasswordBinding {
    // id always holds the last id tried, so when a lookup returns null the thrown error names the
    // first missing view.
    var id = R.id.confirmPasswordErrorTextView
    val confirmPasswordErrorTextView = ViewBindings.findChildViewById<TextView>(view, id)

    if (confirmPasswordErrorTextView != null) {
      id = R.id.currentPasswordEditText
      val currentPasswordEditText = ViewBindings.findChildViewById<TelvariaEditText>(view, id)

      if (currentPasswordEditText != null) {
        id = R.id.newPasswordEditText
        val newPasswordEditText = ViewBindings.findChildViewById<TelvariaEditText>(view, id)

        if (newPasswordEditText != null) {
          id = R.id.passwordValidationView
          val passwordValidationView = ViewBindings.findChildViewById<PasswordValidationView>(view, id)

          if (passwordValidationView != null) {
            id = R.id.resetPasswordPrimaryButton
            val resetPasswordPrimaryButton = ViewBindings.findChildViewById<PrimaryButton>(view, id)

            if (resetPasswordPrimaryButton != null) {
              // Built only after all five children are found, so the binding never holds a null
              // view.
              val binding = ChangePasswordBinding(
                view as ConstraintLayout,
                confirmPasswordErrorTextView,
                currentPasswordEditText,
                newPasswordEditText,
                passwordValidationView,
                resetPasswordPrimaryButton,
              )

              currentPasswordEditText.setTextListener(
                EditTextValidationListener(binding),
              )
              currentPasswordEditText.setFocusListener(
                ToggleValidationListener(binding),
              )

              // Only the new-password listeners also get this view.
              newPasswordEditText.setTextListener(
                ChangePasswordTextListener(binding, this),
              )
              newPasswordEditText.setFocusListener(
                ChangePasswordFocusListener(binding, this),
              )
              return binding
            }
          }
        }
      }
    }

    // Reached only when a lookup failed; the exception names the missing view's resource.
    val name = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $name")
  }

  companion object {
    /**
     * Declared as an extension on the view inside the companion, so it reads the view's binding;
     * for example, a blank current password keeps the button disabled no matter how strong the new
     * one is.
     */
    fun ChangePasswordView.updateSubmitState() {
      val currentIsBlank = binding.currentPasswordEditText.getText().isBlank()
      val newIsValid = evaluatePassword(binding.newPasswordEditText).isAllRequirementsMet
      val enabled = !currentIsBlank && newIsValid

      binding.resetPasswordPrimaryButton.setEnabledState(enabled)
    }
  }

  fun setListener(listener: OnCredentialsListener) {
    val layout = binding.resetPasswordPrimaryButton
    // The click listener goes on the inner view with id button inside the primary button layout,
    // not on the layout itself.
    val button = layout.findViewById<Button>(R.id.button)
    button.setOnClickListener {
      listener.onCredentials(
        binding.currentPasswordEditText.getText(),
        binding.newPasswordEditText.getText(),
      )
    }
  }
}
