/*
 * Inflates its layout, then finds the form's views and connects the radio group and both buttons
 * to listener objects that hold this section. bind sets the message, the container listener and
 * the reason callback, and reset returns the section to closed with nothing chosen.
 */
package app.help

import account.forms.ExpandableContainer
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telvaria.app.mobile.prod.R

/**
 * Help section for a driver who cannot reach the pickup: one of three reasons, then the cancel
 * button reports it as a LocationIssue.
 */
class PickupLocationSection @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ExpandableContainer(context, attrs, defStyleAttr) {

    /**
     * This must run before the property initializers below, which run in declaration order;
     * without the inflated layout their findViewById calls would find nothing.
     */
    init {
        View.inflate(context, R.layout.helpviews_pickup_location_section, this)
    }

    /**
     * These give the base container its layout and progress bar, both taken from the layout just
     * inflated.
     */
    override val baseConstraintLayout: ConstraintLayout = findViewById(R.id.baseFormConstraintLayout)
    override val progressBar: ProgressBar = findViewById(R.id.formProgressLine)

    @JvmField
    val actionButton: ImageView = findViewById(R.id.actionButton)

    @JvmField
    val messageText: TextView = findViewById(R.id.messageText)

    @JvmField
    val headerText: TextView = findViewById(R.id.headerText)

    @JvmField
    val locationOptions: RadioGroup = findViewById(R.id.locationOptions)

    @JvmField
    val cancelButton: TextView = findViewById(R.id.cancelButton)

    @JvmField
    val cantFindAddressRadio: RadioButton = findViewById(R.id.radioCantFindAddress)

    @JvmField
    val blockedFromArrivingRadio: RadioButton = findViewById(R.id.radioBlockedFromArriving)

    @JvmField
    val involvedInAccidentRadio: RadioButton = findViewById(R.id.radioInvolvedInAccident)

    /**
     * null means no reason is chosen, and reset puts it back to null.
     */
    @JvmField
    var selectedReason: Int? = null

    /**
     * This stays null until bind sets it.
     */
    @JvmField
    var onReasonSelected: ((LocationIssue) -> Unit)? = null

    init {
        // Both buttons share one listener class and are told apart by the 0 and 1 passed in.
        locationOptions.setOnCheckedChangeListener(OptionCheckedListener(this, 0))
        cancelButton.setOnClickListener(ReasonClickListener(this, 0))
        actionButton.setOnClickListener(ReasonClickListener(this, 1))
    }

    /**
     * With several pickups the message says that all of them are affected.
     */
    fun bind(hasMultiplePickups: Boolean, listener: ExpandableContainer.Listener, onReasonSelected: (LocationIssue) -> Unit) {
        messageText.setText(
            if (hasMultiplePickups) R.string.helpviews_pickup_location_message_multiple
            else R.string.helpviews_pickup_location_message
        )
        // This sets the base container's listener, so the caller must run bind before the section
        // is used.
        this.listener = listener
        this.onReasonSelected = onReasonSelected
    }

    /** Closes the section and clears the chosen reason. */
    fun reset() {
        actionButton.setImageResource(R.drawable.plus_button)
        collapse(collapseTransition, messageText, headerText, locationOptions, cancelButton)
        // clearCheck can fire the group's change listener, so selectedReason is cleared afterwards
        // and ends as null either way.
        locationOptions.clearCheck()
        selectedReason = null
        // The cancel button stays disabled while no reason is checked.
        cancelButton.isEnabled = false
        // All three options go back to the normal typeface to match the cleared check.
        cantFindAddressRadio.setTypeface(null, Typeface.NORMAL)
        blockedFromArrivingRadio.setTypeface(null, Typeface.NORMAL)
        involvedInAccidentRadio.setTypeface(null, Typeface.NORMAL)
    }

    /** The expand button's switch over the section state: COLLAPSED is case 1. */
    object WhenMappings {
        @JvmField
        val `$EnumSwitchMapping$0` = intArrayOf(1, 2)
    }
}
