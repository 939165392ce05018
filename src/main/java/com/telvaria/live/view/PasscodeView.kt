/*
 * Shows one passcode entry field under a cover view and tracks whether it is in an error state.
 * Inflation in the first init block must come before the second, which looks up the field and
 * cover, makes focus select the existing text and installs the focus listener. Callers then reveal
 * the field with showPasscode, listen through setTextListener and switch styling with showError,
 * reset or startBackgroundTransition. Each of these styling calls sets a background resource, so
 * the most recent call decides the background.
 */
package com.telvaria.live.view

import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.telvaria.app.mobile.prod.R
import app.ui.endicon.EndIconFocusListener

/**
 * Displays a passcode code
 */
class PasscodeView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    var error: Boolean = false
        private set
    lateinit var passcodeEditText: TextInputEditText
    lateinit var passcodeCover: View

    init {
        inflate(context, R.layout.view_passcode_item, this)
    }

    init {
        passcodeEditText = findViewById(R.id.passcodeEditText)
        passcodeCover = findViewById(R.id.passcodeCover)
        passcodeEditText.setSelectAllOnFocus(true)
        passcodeEditText.setOnFocusChangeListener(EndIconFocusListener(this, 3))
    }

    @get:JvmName("getCode")
    val code: String get() {
        return passcodeEditText.text.toString()
    }

    /**
     * Additional setup to the transition background drawable - start it.
     */
    fun startBackgroundTransition() {
        // The resource must inflate to a TransitionDrawable or the cast below throws. The
        // transition runs over 2500 ms and is dropped once reset or showError replaces the
        // background.
        passcodeEditText.setBackgroundResource(R.drawable.passcode_transition_background)

        (passcodeEditText.background as TransitionDrawable).startTransition(2500)
    }

    fun setPasscodeTextColor(@ColorInt color: Int) {
        passcodeEditText.setTextColor(color)
    }

    fun setFillPosition(hint: String) {
        passcodeEditText.setAutofillHints(hint)
    }

    fun setText(s: CharSequence) {
        passcodeEditText.setText(s)
    }

    /**
     * Get notified when the text has changed.
     */
    fun setTextListener(onTextChanged: (String) -> Unit) {
        // Adds a watcher rather than replacing one, so each call registers another callback and
        // all of them fire. A null Editable is passed on as empty text.
        passcodeEditText.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                onTextChanged.invoke(text)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    /**
     * Revert the view to its initial state.
     */
    fun reset() {
        error = false
        passcodeEditText.setBackgroundResource(R.drawable.passcode_background)
        passcodeEditText.setTextColor(ContextCompat.getColor(context, R.color.black_000000))
        // Clearing the text fires afterTextChanged, so listeners added by setTextListener run
        // during reset.
        passcodeEditText.setText("")
    }

    /**
     * Set the cover invisible and show the digits
     */
    fun showPasscode() {
        // INVISIBLE hides the cover but keeps its layout space.
        passcodeCover.visibility = View.INVISIBLE
        passcodeEditText.requestFocus()
    }

    fun focusInput() {
        passcodeEditText.requestFocus()
    }

    fun showError() {
        error = true
        passcodeEditText.setTextColor(ContextCompat.getColor(context, R.color.red_D60142))
        passcodeEditText.setBackgroundResource(R.drawable.passcode_view_error_background)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
