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
 * Help section for a driver who cannot reach the drop-off: the address and blocked reasons
 * cancel the delivery, the accident reason leads to support.
 */
class StopLocationSection @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ExpandableContainer(context, attrs, defStyleAttr) {

    /** What the section reports: a reason to cancel, or Idle when the driver wants support. */
    sealed class StopLocationState {
        object Idle : StopLocationState()
        class Reason(val reason: String) : StopLocationState()
    }

    init {
        View.inflate(context, R.layout.helpviews_stop_location_section, this)
    }

    override val baseConstraintLayout: ConstraintLayout = findViewById(R.id.baseFormConstraintLayout)
    override val progressBar: ProgressBar = findViewById(R.id.formProgressLine)

    @JvmField
    val actionButton: ImageView = findViewById(R.id.actionButton)

    @JvmField
    val headerText: TextView = findViewById(R.id.headerText)

    @JvmField
    val locationOptions: RadioGroup = findViewById(R.id.locationOptions)

    @JvmField
    val cantFindAddressRadio: RadioButton = findViewById(R.id.radioCantFindAddress)

    @JvmField
    val blockedFromArrivingRadio: RadioButton = findViewById(R.id.radioBlockedFromArriving)

    @JvmField
    val involvedInAccidentRadio: RadioButton = findViewById(R.id.radioInvolvedInAccident)

    @JvmField
    val actionGroup: View = findViewById(R.id.actionGroup)

    @JvmField
    val headerMessage: TextView = findViewById(R.id.headerMessage)

    @JvmField
    val disposeGroup: View = findViewById(R.id.disposeGroup)

    @JvmField
    val cancelDeliveryButton: TextView = findViewById(R.id.cancelDeliveryButton)

    @JvmField
    val contactSupportButton: TextView = findViewById(R.id.contactSupportButton)

    @JvmField
    var selectedReason: Int? = null

    /** The orders' option (1 return, 2 dispose, 3 leave), which labels the cancel button. */
    @JvmField
    var selectedIndex: Int = 0

    var selectionState: Int
        get() = selectedIndex
        set(value) {
            selectedIndex = value
        }

    @JvmField
    var onReasonSelected: ((StopLocationState) -> Unit)? = null

    init {
        locationOptions.setOnCheckedChangeListener(AddressOptionCheckedListener(this, locationOptions))
        contactSupportButton.setOnClickListener(ReasonSubmitClickListener(this, 0))
        headerMessage.setOnClickListener(ReasonSubmitClickListener(this, 1))
        cancelDeliveryButton.setOnClickListener(ReasonSubmitClickListener(this, 2))
        actionButton.setOnClickListener(ReasonSubmitClickListener(this, 3))
    }

    @JvmName("setSectionListener")
    fun setListener(listener: ExpandableContainer.Listener?) {
        this.listener = listener
    }

    /** Closes the section and clears the chosen reason. */
    fun reset() {
        actionButton.setImageResource(R.drawable.plus_button)
        collapse(collapseTransition, headerText, locationOptions, actionGroup)
        locationOptions.clearCheck()
        selectedReason = null
        actionGroup.visibility = View.GONE
        cantFindAddressRadio.setTypeface(null, Typeface.NORMAL)
        blockedFromArrivingRadio.setTypeface(null, Typeface.NORMAL)
        involvedInAccidentRadio.setTypeface(null, Typeface.NORMAL)
    }

    /**
     * The listeners' switches: $0 over the section state (COLLAPSED is case 1), $1 over the
     * option, where 1 (return) is the case that labels the button as a return.
     */
    object WhenMappings {
        @JvmField
        val `$EnumSwitchMapping$0` = intArrayOf(1, 2)

        @JvmField
        val `$EnumSwitchMapping$1` = intArrayOf(0, 1, 2, 3)
    }
}
