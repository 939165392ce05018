/*
 * Inflates a contact button whose tint, icon tint and text colour come from fixed colour-state
 * lists. The button stays disabled until setAction stores a ContactAction and an optional callback
 * and attaches the click handler. A click then runs the callback and, if an action is set, starts
 * the dial or SMS intent it builds.
 */
package com.telvaria.live.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.telvaria.app.mobile.prod.R

class ActionButton2(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs, 0) {
    private val button: Button

    init {
        inflate(context, R.layout.view_action_button_2, this)
        button = findViewById(R.id.actionButton)
        // Disabled until setAction runs, so a click can't reach callAction with no action stored.
        button.isEnabled = false

        button.gravity = Gravity.CENTER

        button.backgroundTintList = ContextCompat.getColorStateList(context, R.color.stopcard_text_call_background)
        button.compoundDrawableTintList = ContextCompat.getColorStateList(context, R.color.stopcard_text_call_foreground)
        button.setTextColor(ContextCompat.getColorStateList(context, R.color.stopcard_text_call_foreground))
    }

    @JvmField
    var action: ContactAction? = null
    @JvmField
    var onClick: (() -> Unit)? = null

    fun setAction(action: ContactAction?, onClick: (() -> Unit)?) {
        this.action = action
        this.onClick = onClick
        // Any call to setAction enables the button, even with a null action; then only onClick
        // runs on a click.
        button.isEnabled = true

        button.setOnClickListener { callAction() }
    }

    override fun setEnabled(enabled: Boolean) {
        // The outer layout and the inner button are kept in the same enabled state.
        super.setEnabled(enabled)
        button.isEnabled = enabled
    }

    fun setImage(drawable: Drawable?) {
        button.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    fun setText(text: String) {
        button.text = text
    }

    sealed class ContactAction(val uri: Uri) {
        abstract fun createIntent(): Intent

        /**
         * For example, Call("123") gives the uri tel:123, and ACTION_DIAL opens the dialer with
         * that number without placing the call.
         */
        data class Call(val number: String) : ContactAction(Uri.parse("tel:$number")) {
            override fun createIntent(): Intent = Intent(Intent.ACTION_DIAL, uri)
        }

        data class SMS(val number: String, val message: String? = null) :
            ContactAction(Uri.parse("smsto:$number")) {
            /**
             * The sms_body extra prefills the message text; when message is null, only the
             * recipient is set.
             */
            override fun createIntent(): Intent = Intent(Intent.ACTION_SENDTO, uri).apply {
                message?.let { putExtra("sms_body", it) }
            }
        }
    }

    private fun callAction() {
        // The callback runs before the activity starts, so it sees the click even when no intent
        // is built.
        onClick?.invoke()
        val intent = action?.createIntent()
        intent?.let {
            context.startActivity(it)
        }
    }
}
