/*
 * Shows the screen after a delivery is completed. onCreateView inflates the binding. onViewCreated
 * picks a random compliment, wires the close and earnings-report buttons, and may open a
 * dispose-orders dialog. onInputAttached takes a DeliveryCompleteContext, fills in the earnings
 * text, records the screen and vibrates the device. Closing records the star rating and resolves
 * with DeliveryCompleteResult.Rated, while the earnings-report button resolves with Unit. onResume
 * turns the status bar green and onPause restores the theme's colorPrimary.
 */
package dashboard

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.analytics.NamedAnalyticsEvent
import app.base.BaseInputFragment
import app.ui.applyLinkStyle
import com.elvivan.logging.Logger
import com.elvivan.logging.analytics.firebase.recordEvent
import com.elvivan.logging.analytics.firebase.recordScreen
import com.telvaria.app.mobile.prod.R
import com.telvaria.app.mobile.prod.databinding.DialogDisposeOrdersBinding
import com.telvaria.app.mobile.prod.databinding.FragmentDeliveryCompleteBinding
import com.telvaria.live.models.event.JobFee

class DeliveryCompleteFragment: BaseInputFragment() {
    /**
     * Created on first use, so a fragment that never logs never builds a Logger.
     */
    private val logger: Logger by lazy { Logger("DeliveryCompleteFragment") }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside that span.
     */
    private var binding: FragmentDeliveryCompleteBinding? = null

    /**
     * Eight string resource ids, and one of them is chosen at random each time the view is
     * created.
     */
    val compliments = arrayOf(
        R.string.delivery_complete_nice_job_label,
        R.string.delivery_complete_well_done_label,
        R.string.delivery_complete_thank_you_label,
        R.string.delivery_complete_nailed_it_label,
        R.string.delivery_complete_good_work_label,
        R.string.delivery_complete_fantastic_label,
        R.string.delivery_complete_keep_it_up_label,
        R.string.delivery_complete_excellent_label,
    )

    /**
     * Copied from the attached input. While it is null, the earnings text views are set to null
     * and show nothing.
     */
    private var jobFee: JobFee? = null

    /**
     * Stays false until input is attached, and it is read in onViewCreated to decide whether the
     * dialog opens.
     */
    private var showDisposeOrders: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = FragmentDeliveryCompleteBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * The unchecked cast throws ClassCastException if the input is anything other than a
     * DeliveryCompleteContext.
     */
    override fun onInputAttached(input: Any) {
        (input as DeliveryCompleteContext).also {
            jobFee = it.jobFee
            showDisposeOrders = it.showDisposeOrders
        }
        // The input comes once the fragment is started, after its view was created.
        binding?.run {
            // The block is skipped while binding is null, so no view is touched after
            // onDestroyView.
            totalAmountTextView.text = jobFee?.totalEarned
            deliveryAmountTextView.text = jobFee?.mobileDeliveryEarning
            tipAmountTextView.text = jobFee?.mobileTips
            bonusAmountTextView.text = jobFee?.mobileExtras
        }
        // requireActivity throws if the fragment is no longer attached when the input arrives.
        logger.recordScreen("delivery_earnings", requireActivity().localClassName)

        // The safe cast skips vibrating when the service is missing or is not a Vibrator.
        val vibratorService = context?.getSystemService(Context.VIBRATOR_SERVICE)
        (vibratorService as? Vibrator)?.also {
            // Timings alternate off and on: wait 0 ms, buzz 200, pause 100, buzz 200, for 500 ms
            // in total; -1 plays it once without repeating.
            val pattern = longArrayOf(0, 200, 100, 200)
            it.vibrate(VibrationEffect.createWaveform(pattern, -1))
        }
    }

    override fun onPause() {
        super.onPause()
        // With resolveRefs true, tv.data holds the final theme color, which is put back on the
        // status bar when the screen leaves the foreground.
        val tv = TypedValue()
        requireActivity().window.setStatusBarColor(
            requireContext().theme.run {
                resolveAttribute(com.ixrerex.core.R.attr.colorPrimary, tv, true)
                tv.data
            }
        )
    }

    override fun onResume() {
        super.onResume()
        requireActivity().window.setStatusBarColor(
            ContextCompat.getColor(requireContext(), R.color.btn_green)
        )
    }

    /**
     * Nothing is recorded if the binding, the view or the rating is null. toInt drops any
     * fraction, so a rating of 4.5 is logged as 4.
     */
    fun recordRating() {
        binding?.starRatingView?.run {
            rating?.toInt()?.let {
                logger.recordEvent { NamedAnalyticsEvent.DeliveryRatingEvent(it) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // A new random compliment is drawn on every view creation, so it can change after the
            // view is recreated.
            complimentTitle.text = compliments.random().run { requireContext().getString(this) }
            closeButton.setOnClickListener {
                // The rating is logged before resolving. The result carries the raw rating, not
                // the truncated one.
                recordRating()
                resolve(DeliveryCompleteResult.Rated(starRatingView.rating))
            }
            earningsReportButton.applyLinkStyle()
            earningsReportButton.setOnClickListener {
                // Resolving with Unit instead of Rated is how the caller tells the earnings-report
                // choice apart from closing.
                resolve(Unit)
            }
        }

        if (showDisposeOrders) {
            // Built without a cancelable flag, so back presses and outside taps cannot dismiss it;
            // only btnEarnings closes it.
            val orderBinding = DialogDisposeOrdersBinding.inflate(layoutInflater)
            val orderDialog = AlertDialog.Builder(context)
                .setCancelable(false)
                .setView(orderBinding.root)
                .create()
            orderBinding.btnEarnings.setOnClickListener {
                orderDialog.dismiss()
            }
            orderDialog.show()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
