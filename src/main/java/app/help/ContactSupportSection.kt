/*
 * Inflates its layout into itself and wires its two buttons to CallbackClickListener, each with
 * this view and its own index, 0 and 1. The two callbacks are kept in nullable fields, which can
 * be set directly or through the setters.
 */
package app.help

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.telvaria.app.mobile.prod.R

/** Return-task help: contact support, or report the store closed. */
class ContactSupportSection @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @JvmField
    var onContactSupportClicked: (() -> Unit)? = null

    @JvmField
    var onStoreClosedClicked: (() -> Unit)? = null

    /**
     * The layout has to be inflated before findViewById can find the buttons among its children.
     */
    init {
        View.inflate(context, R.layout.helpviews_contact_support_section, this)
        findViewById<TextView>(R.id.contactSupportButton).setOnClickListener(CallbackClickListener(this, 0))
        findViewById<TextView>(R.id.storeClosedButton).setOnClickListener(CallbackClickListener(this, 1))
    }

    fun setOnContactSupportClickedListener(listener: () -> Unit) {
        onContactSupportClicked = listener
    }

    fun setOnStoreClosedClickedListener(listener: () -> Unit) {
        onStoreClosedClicked = listener
    }
}
