/*
 * Wraps a Button and a shadow view in a styled control with two states: state 1 disables the
 * button and hides the shadow, and any other value enables it and shows the shadow. The control
 * starts disabled, then reads optional XML attributes for its initial state and label.
 */
package com.telvaria.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import app.account.ListenerClickListener
import com.telvaria.app.mobile.prod.R

open class PrimaryButton(context: Context, attrs: AttributeSet?)
    : ConstraintLayout(context, attrs, DEFAULT_STATE) {

    var button: Button
    var shadowLayout: View

    companion object {
        const val DEFAULT_STATE = 0;
    }

    /**
     * Starts at 1, so a button created without attributes, or with attrs null, stays disabled.
     */
    private var buttonState = 1

    init {
        View.inflate(context, R.layout.view_primary_button, this);

        button = findViewById(R.id.button)
        shadowLayout = findViewById(R.id.shadowLayout)

        applyState(buttonState)

        attrs?.apply {
            val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.PrimaryButton, 0, 0)
            try {
                // index 1 holds the state, index 0 the label
                val state = attributes.getInt(1, DEFAULT_STATE)
                if (state == 0) {
                    applyState(1)
                } else if (state == 1) {
                    applyState(2)
                }

                val label = attributes.getString(0)
                if (label != null) {
                    setLabel(label)
                }
            } finally {
                // Recycled in finally so the TypedArray is returned even if reading an attribute
                // throws.
                attributes.recycle()
            }
        }

    }

    fun setEnabledState(isEnabled: Boolean) {
        val newButtonState = if (isEnabled) 2 else 1
        buttonState = newButtonState
        applyState(newButtonState)
    }

    /**
     * Public, so callers may pass any number, but only 1 disables; for example, 0 or 3 both enable
     * the button and show the shadow.
     */
    fun applyState(state: Int) {
        buttonState = state
        if (state == 1) {
            button.isEnabled = false
            shadowLayout.visibility = View.INVISIBLE
        } else {
            button.isEnabled = true
            shadowLayout.visibility = View.VISIBLE
        }
    }

    fun setClickListener(onClick: () -> Unit) {
        button.setOnClickListener(ListenerClickListener(onClick, 10))
    }

    fun setLabel(label: String) {
        button.text = label
    }

}
