/*
 * Wraps a single inflated Button in a layout and forwards caps, tint, text and text colour to it.
 * The inner button is public so callers can reach it directly.
 */
package com.telvaria.live.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import com.telvaria.app.mobile.prod.R

class ActionButton(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    val button: Button

    init {
        inflate(context, R.layout.view_action_button, this)
        button = findViewById(R.id.actionButton)
        // Nothing here enables it again; a caller must set isEnabled on button.
        button.isEnabled = false

        button.gravity = Gravity.CENTER
    }

    fun setAllCaps(allCaps: Boolean) {
        button.isAllCaps = allCaps
    }

    fun setBackgroundTint(color: ColorStateList) {
        button.backgroundTintList = color
    }

    fun setText(text: String) {
        button.text = text
    }

    fun setTextColor(@ColorInt color: Int) {
        button.setTextColor(color)
    }
}
