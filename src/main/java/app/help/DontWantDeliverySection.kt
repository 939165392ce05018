/*
 * An expandable help section that inflates its layout into itself; its property initializers then
 * look up the views in that layout. The cancel button and the expand button both go to
 * CallbackExpandClickListener with this view, at index 0 and 1. onDeliveryDeclined holds a
 * nullable callback. reset collapses the message and the cancel button and puts the plus icon
 * back.
 */
package app.help

import account.forms.ExpandableContainer
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telvaria.app.mobile.prod.R

/** Help section for a driver who no longer wants the delivery; its button declines it. */
class DontWantDeliverySection @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ExpandableContainer(context, attrs, defStyleAttr) {

    /**
     * Kotlin runs initializers and init blocks in the order they are declared. This block must
     * stay above the findViewById properties, or their lookups find no views and fail on the
     * non-null types.
     */
    init {
        View.inflate(context, R.layout.helpviews_dont_want_delivery_section, this)
    }

    override val baseConstraintLayout: ConstraintLayout = findViewById(R.id.baseFormConstraintLayout)
    override val progressBar: ProgressBar = findViewById(R.id.formProgressLine)

    @JvmField
    val actionButton: ImageView = findViewById(R.id.actionButton)

    @JvmField
    val messageText: TextView = findViewById(R.id.messageText)

    @JvmField
    val cancelDeliveryButton: TextView = findViewById(R.id.cancelDeliveryButton)

    @JvmField
    var onDeliveryDeclined: (() -> Unit)? = null

    init {
        cancelDeliveryButton.setOnClickListener(CallbackExpandClickListener(this, 0))
        actionButton.setOnClickListener(CallbackExpandClickListener(this, 1))
    }

    @JvmName("setSectionListener")
    fun setListener(listener: ExpandableContainer.Listener?) {
        this.listener = listener
    }

    /** Closes the section again. */
    fun reset() {
        actionButton.setImageResource(R.drawable.plus_button)
        collapse(collapseTransition, messageText, cancelDeliveryButton)
    }

    /** The expand button's switch over the section state: COLLAPSED is case 1. */
    object WhenMappings {
        /**
         * The array is indexed by the state's ordinal: ordinal 0 maps to case 1 and ordinal 1 to
         * case 2.
         */
        @JvmField
        val `$EnumSwitchMapping$0` = intArrayOf(1, 2)
    }
}
