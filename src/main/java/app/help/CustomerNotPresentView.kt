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
import com.telvaria.live.view.PhotoActionView

/**
 * Drop-off help for a customer who is not there. With option 1 the driver leaves the order (where,
 * plus a photo); otherwise the order is returned or disposed of.
 */
class CustomerNotPresentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ExpandableContainer(context, attrs, defStyleAttr) {

    /** Told when the driver wants to take the photo of the left order. */
    interface CollapseListener {
        fun onCameraClick()
    }

    /** What the driver did with the order: left it (where, and the photo), disposed or delivered. */
    sealed class DropoffResult {
        class Reason(val reason: Int, val photoPath: String) : DropoffResult()
        object Dispose : DropoffResult()
        object Deliver : DropoffResult()
    }

    init {
        View.inflate(context, R.layout.helpviews_customer_not_present_view, this)
    }

    override val baseConstraintLayout: ConstraintLayout = findViewById(R.id.baseFormConstraintLayout)
    override val progressBar: ProgressBar = findViewById(R.id.formProgressLine)

    @JvmField
    val actionButton: ImageView = findViewById(R.id.actionButton)

    @JvmField
    val dropLocationGroup: RadioGroup = findViewById(R.id.dropLocationGroup)

    @JvmField
    val atTheDoorRadio: RadioButton = findViewById(R.id.radioAtTheDoor)

    @JvmField
    val atFrontDeskRadio: RadioButton = findViewById(R.id.radioAtTheFrontDesk)

    @JvmField
    val withSomeoneRadio: RadioButton = findViewById(R.id.radioWithSomeoneElse)

    @JvmField
    val helpMessage: TextView = findViewById(R.id.helpMessage)

    @JvmField
    val leaveOrderGroup: View = findViewById(R.id.leaveOrderGroup)

    @JvmField
    val photoGroup: View = findViewById(R.id.photoGroup)

    @JvmField
    val photoView: PhotoActionView = findViewById(R.id.photoView)

    @JvmField
    val deliverButton: TextView = findViewById(R.id.deliverButton)

    @JvmField
    val returnOrDisposeGroup: View = findViewById(R.id.returnOrDisposeGroup)

    @JvmField
    val returnOrDisposeMessage: TextView = findViewById(R.id.returnOrDisposeMessage)

    @JvmField
    val returnOrDisposeButton: TextView = findViewById(R.id.returnOrDisposeButton)

    @JvmField
    var lastReason: Int? = null

    /** The order's option: 1 leaves the order with a photo, 2 and 3 end it without one. */
    @JvmField
    var reasonIndex: Int = 0

    var selectedIndex: Int
        get() = reasonIndex
        set(value) {
            reasonIndex = value
        }

    @JvmField
    var onResult: ((DropoffResult) -> Unit)? = null

    init {
        // The photo can be taken once a drop location is chosen.
        photoView.setEnablePhotoButton(false)
        dropLocationGroup.setOnCheckedChangeListener(OptionCheckedListener(this, 1))
        deliverButton.setOnClickListener(DropoffClickListener(this, 0))
        returnOrDisposeButton.setOnClickListener(DropoffClickListener(this, 1))
        actionButton.setOnClickListener(DropoffClickListener(this, 2))
    }

    @JvmName("setSectionListener")
    fun setListener(listener: ExpandableContainer.Listener?) {
        this.listener = listener
    }

    fun setCollapseListener(listener: CollapseListener) {
        photoView.setOnTakePhotoListener { listener.onCameraClick() }
    }

    fun setReturnCallback(callback: (DropoffResult) -> Unit) {
        onResult = callback
    }

    /** Closes the view when another section opens. */
    fun resetSection() {
        reset()
    }

    /** Closes the view and clears the drop location and photo. */
    fun reset() {
        actionButton.setImageResource(R.drawable.plus_button)
        collapse(
            collapseTransition, dropLocationGroup, helpMessage, leaveOrderGroup, deliverButton,
            returnOrDisposeGroup,
        )
        dropLocationGroup.clearCheck()
        lastReason = null
        atTheDoorRadio.setTypeface(null, Typeface.NORMAL)
        atFrontDeskRadio.setTypeface(null, Typeface.NORMAL)
        withSomeoneRadio.setTypeface(null, Typeface.NORMAL)
        photoView.clearImage()
        photoView.setEnablePhotoButton(false)
        photoGroup.visibility = View.VISIBLE
        deliverButton.isEnabled = false
    }

    /**
     * The listeners' switches: $0 over the view state (COLLAPSED is case 1), $1 over the option,
     * each option being its own case.
     */
    object WhenMappings {
        @JvmField
        val `$EnumSwitchMapping$0` = intArrayOf(1, 2)

        @JvmField
        val `$EnumSwitchMapping$1` = intArrayOf(0, 1, 2, 3)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
