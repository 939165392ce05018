/*
 * Builds a reset-password form from an inflated layout holding a new-password field, a
 * PasswordValidationView and a PrimaryButton. Construction checks that each child exists and
 * gathers them into a ConstraintViewBinding. It then gives the field a text listener and a focus
 * listener, both built with the binding and this view. setListener later connects the button's
 * inner Button to a ClickDispatcher carrying the caller's OnFieldTextListener.
 */
package com.telvaria.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import ui.binding.ConstraintViewBinding
import app.ui.forms.OnFieldTextListener
import app.ui.forms.PasswordValidationUpdater
import app.ui.forms.ResetPasswordFocusListener
import app.ui.actions.ClickDispatcher
import com.telvaria.app.mobile.prod.R
import views.ViewLookup

class ResetPasswordView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, DEFAULT_INDEX) {
    companion object {
        private const val DEFAULT_INDEX = 0
    }

    val binding: ConstraintViewBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        val parent = this

        // Inflated without attaching and then added, so the inflated root becomes a child of this
        // view and serves as the binding's root.
        val view = layoutInflater.inflate(R.layout.view_reset_password, parent, false)
        addView(view)

        // A missing child throws NullPointerException with the resource name, which stops
        // construction.
        val passwordEditText = ViewLookup.findChildViewById(R.id.newPasswordEditText, view) as TelvariaEditText?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.newPasswordEditText))
        val passwordValidationView = ViewLookup.findChildViewById(R.id.passwordValidationView, view) as PasswordValidationView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.passwordValidationView))
        val resetPasswordPrimaryButton = ViewLookup.findChildViewById(R.id.resetPasswordPrimaryButton, view) as PrimaryButton?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.resetPasswordPrimaryButton))

        binding = ConstraintViewBinding(view as ConstraintLayout, passwordEditText, passwordValidationView, resetPasswordPrimaryButton, 1)

        passwordEditText.setTextListener(PasswordValidationUpdater(binding, this))
        passwordEditText.setFocusListener(ResetPasswordFocusListener(binding, this))
    }

    fun setListener(listener: OnFieldTextListener) {
        // The cast requires binding.secondView to be a PrimaryButton, and anything else throws
        // ClassCastException. The inner Button is then looked up by id and given its listener
        // directly, which replaces any listener set earlier through
        // PrimaryButton.setClickListener.
        val primaryButton = binding.secondView as PrimaryButton
        val button = primaryButton.findViewById<Button>(R.id.button)
        button.setOnClickListener(ClickDispatcher(14, this, listener))
    }
}
