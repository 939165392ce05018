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
 * Drop-off help for an order the customer refused: the driver picks why (type 1 incorrect or
 * missing items, type 2 a damaged item) and returns or disposes of the order.
 */
class CustomerRefusedView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ExpandableContainer(context, attrs, defStyleAttr) {

    /** What to do with the refused order, with the refusal type as its reason code. */
    sealed class RefusalReason(val reasonCode: Int) {
        class Return(reasonCode: Int) : RefusalReason(reasonCode)
        class Dispose(reasonCode: Int) : RefusalReason(reasonCode)
    }

    init {
        View.inflate(context, R.layout.helpviews_customer_refused_view, this)
    }

    override val baseConstraintLayout: ConstraintLayout = findViewById(R.id.baseFormConstraintLayout)
    override val progressBar: ProgressBar = findViewById(R.id.formProgressLine)

    @JvmField
    val actionButton: ImageView = findViewById(R.id.actionButton)

    @JvmField
    val headerText: TextView = findViewById(R.id.headerText)

    @JvmField
    val optionsGroup: RadioGroup = findViewById(R.id.optionsGroup)

    @JvmField
    val returnButton: TextView = findViewById(R.id.returnButton)

    @JvmField
    val incorrectItemsRadio: RadioButton = findViewById(R.id.radioOrderHasIncorrectOrMissingItems)

    @JvmField
    val damagedItemRadio: RadioButton = findViewById(R.id.radioOrderHasDamagedItem)

    @JvmField
    var lastReason: Int? = null

    /** The order's option (1 return, 2 dispose, 3 leave). */
    @JvmField
    var reasonIndex: Int = 0

    var selectedIndex: Int
        get() = reasonIndex
        set(value) {
            reasonIndex = value
        }

    @JvmField
    var reasonCallback: ((RefusalReason) -> Unit)? = null

    init {
        optionsGroup.setOnCheckedChangeListener(OptionCheckedListener(this, 2))
        returnButton.setOnClickListener(DamageReasonClickListener(this, 0))
        actionButton.setOnClickListener(DamageReasonClickListener(this, 1))
    }

    @JvmName("setSectionListener")
    fun setListener(listener: ExpandableContainer.Listener?) {
        this.listener = listener
    }

    fun setCallback(callback: (RefusalReason) -> Unit) {
        reasonCallback = callback
    }

    /** Closes the view when another section opens. */
    fun resetSection() {
        reset()
    }

    /** Closes the view and clears the chosen reason. */
    fun reset() {
        actionButton.setImageResource(R.drawable.plus_button)
        collapse(collapseTransition, headerText, optionsGroup, returnButton)
        optionsGroup.clearCheck()
        lastReason = null
        returnButton.isEnabled = false
        incorrectItemsRadio.setTypeface(null, Typeface.NORMAL)
        damagedItemRadio.setTypeface(null, Typeface.NORMAL)
    }

    /**
     * The listeners' switches: $0 over the view state (COLLAPSED is case 1), $1 over the option
     * (1 return, 2 dispose).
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
