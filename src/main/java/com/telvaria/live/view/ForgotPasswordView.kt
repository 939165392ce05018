/*
 * Hosts the forgot-password form. It inflates the layout, wires text and focus handlers onto the
 * email field, and exposes the typed email and a way to attach a submit listener to the send
 * button.
 */
package com.telvaria.live.view

import app.ui.actions.ClickDispatcher
import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.telvaria.app.mobile.prod.R
import app.ui.forms.ForgotPasswordEmailHandler
import app.ui.forms.ForgotPasswordTextListener
import app.ui.forms.OnSubmitListener

class ForgotPasswordView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Must run before the next init block, whose findViewById calls need the inflated children.
     */
    init {
        inflate(context, R.layout.view_forgot_password_form, this)
    }

    var emailEditText: TelvariaEditText
    var sendCodeButton: PrimaryButton

    @get:JvmName("getEmail")
    val email: String get() = emailEditText.text

    init {
        emailEditText = findViewById(R.id.emailEditText)
        sendCodeButton = findViewById(R.id.sendCodeButton)

        emailEditText.setTextListener(ForgotPasswordTextListener(this))
        emailEditText.setFocusListener(ForgotPasswordEmailHandler(this))

    }

    fun setListener(listener: OnSubmitListener) {
        // The listener goes on the inner Button with id button inside sendCodeButton, wrapped in a
        // ClickDispatcher.
        sendCodeButton.findViewById<Button>(R.id.button).setOnClickListener(ClickDispatcher(11, listener, this))
    }


}
