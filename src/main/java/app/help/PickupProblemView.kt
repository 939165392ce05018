package app.help

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.telvaria.app.mobile.prod.R
import java.util.Date

/**
 * Pickup help: the store is past its pickup time, closed, has no record of the order, or refused
 * it. The past-time reason can be chosen only once the pickup deadline has passed.
 */
class PickupProblemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** ONE to THREE cancel the order for past time, store closed and no record; NONE unassigns it. */
    enum class ProblemReason {
        ONE,
        TWO,
        THREE,
        NONE
    }

    init {
        View.inflate(context, R.layout.helpviews_pickup_problem_view, this)
    }

    private val problemOptions: RadioGroup = findViewById(R.id.problemOptions)

    @JvmField
    val pastTimeRadio: RadioButton = findViewById(R.id.radio_past_time)

    @JvmField
    val storeClosedRadio: RadioButton = findViewById(R.id.radio_store_closed)

    @JvmField
    val storeNoRecordRadio: RadioButton = findViewById(R.id.radio_store_no_record)

    @JvmField
    val rejectRadio: RadioButton = findViewById(R.id.radio_reject)

    @JvmField
    val actionButton: TextView = findViewById(R.id.actionButton)

    @JvmField
    var selectedReason: Int? = null

    var pickupDeadline: Date? = null

    var problemCallback: ((ProblemReason) -> Unit)? = null

    private val countdown = Runnable { updateCountdown() }

    init {
        problemOptions.setOnCheckedChangeListener(OptionCheckedListener(this, 3))
        actionButton.setOnClickListener {
            val reason = when (selectedReason) {
                R.id.radio_past_time -> ProblemReason.ONE
                R.id.radio_store_closed -> ProblemReason.TWO
                R.id.radio_store_no_record -> ProblemReason.THREE
                R.id.radio_reject -> ProblemReason.NONE
                else -> null
            }
            reason?.let { problemCallback?.invoke(it) }
        }
    }

    /**
     * Enables the past-time reason once the deadline has passed, and checks again at the deadline
     * while it has not.
     */
    fun updateCountdown() {
        removeCallbacks(countdown)
        val deadline = pickupDeadline ?: return
        val remaining = deadline.time - System.currentTimeMillis()
        pastTimeRadio.isEnabled = remaining <= 0
        if (remaining > 0) {
            postDelayed(countdown, remaining)
        }
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(countdown)
        super.onDetachedFromWindow()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
