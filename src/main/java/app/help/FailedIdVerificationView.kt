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

/**
 * Drop-off help for an age-verified order whose customer failed the ID check. Cancelling the
 * delivery offers the order's action (return or dispose); the support link opens support.
 */
class FailedIdVerificationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ExpandableContainer(context, attrs, defStyleAttr) {

    /** What the driver chose. */
    sealed class IdVerificationAction {
        object SectionAction : IdVerificationAction()
        object ContactSupportAction : IdVerificationAction()
        object CancelAction : IdVerificationAction()
    }

    /** The views of helpviews_failed_id_verification_view. */
    class Binding(root: View) {
        @JvmField
        val expandButton: ImageView = root.findViewById(R.id.expandButton)

        @JvmField
        val helpMessage: TextView = root.findViewById(R.id.helpMessage)

        @JvmField
        val contactSupportLink: TextView = root.findViewById(R.id.contactSupportLink)

        @JvmField
        val cancelDeliveryButton: TextView = root.findViewById(R.id.cancelDeliveryButton)

        @JvmField
        val actionButton: TextView = root.findViewById(R.id.actionButton)
    }

    @JvmField
    val binding: Binding = Binding(View.inflate(context, R.layout.helpviews_failed_id_verification_view, this))

    override val baseConstraintLayout: ConstraintLayout = findViewById(R.id.baseFormConstraintLayout)
    override val progressBar: ProgressBar = findViewById(R.id.formProgressLine)

    /** The order's option (1 return, 2 dispose, 3 leave). */
    @JvmField
    var selectedIndex: Int = 0

    lateinit var callback: (IdVerificationAction) -> Unit

    init {
        binding.actionButton.setOnClickListener(HelpClickListener(this, 0))
        binding.contactSupportLink.setOnClickListener(HelpClickListener(this, 1))
        // Cancelling the delivery reveals the order's action button.
        binding.cancelDeliveryButton.setOnClickListener { showViews(binding.actionButton) }
        binding.expandButton.setOnClickListener(HelpClickListener(this, 2))
    }

    @JvmName("setSectionListener")
    fun setListener(listener: ExpandableContainer.Listener?) {
        this.listener = listener
    }

    @JvmName("setActionCallback")
    fun setCallback(callback: (IdVerificationAction) -> Unit) {
        this.callback = callback
    }

    /** Closes the view when another section opens. */
    fun resetSection() {
        reset()
    }

    /** Closes the view. */
    fun reset() {
        binding.expandButton.setImageResource(R.drawable.plus_button)
        collapse(collapseTransition, binding.helpMessage, binding.contactSupportLink, binding.cancelDeliveryButton, binding.actionButton)
    }

    /**
     * The listener's switches: $0 over the view state (COLLAPSED is case 1), $1 over the option
     * (1 return, 2 dispose).
     */
    object WhenMappings {
        @JvmField
        val `$EnumSwitchMapping$0` = intArrayOf(1, 2)

        @JvmField
        val `$EnumSwitchMapping$1` = intArrayOf(0, 1, 2, 3)
    }
}
