/*
 * Shows a queued delivery offer in a non-cancelable dialog that is built and observed the same way
 * as the additional-offer dialog. The offer comes from the arguments into
 * QueuedCountdownViewModel, and onViewCreated observes it and the countdown with the view's
 * lifecycle. A non-null offer copies a positive expDate into the countdown and fills the views. A
 * null offer resets the ViewModel, tells the listener the offer expired and closes the dialog. The
 * offer button reports onAddRoute, resets and dismisses, and any dismissal resets the ViewModel.
 */
package app.delivery.ui

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.ui.endicon.EndIconClickListener
import ui.binding.AdditionOfferBinding
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.models.job.DeliveryOffer
import com.telvaria.live.view.AdditionOfferButton
import textutil.TextViewStyler
import views.ViewFinder
import java.util.Date

class QueuedOfferDialogFragment : DialogFragment() {

    /**
     * Hears onAddRoute from the offer button and onExpired from reset. While it is null those
     * calls are skipped, but the dialog still resets and closes.
     */
    @JvmField
    var listener: QueuedOfferExpiryListener? = null

    /**
     * Set in onCreateDialog, which DialogFragment runs before onCreateView, so the later !! reads
     * find it.
     */
    @JvmField
    var binding: AdditionOfferBinding? = null
    /**
     * Owned by this fragment and kept across configuration changes, though onCreate still
     * overwrites its offer from the arguments.
     */
    val viewModel: QueuedCountdownViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false

        // With no arguments or no entry under this key, null is stored, and the observer then
        // reports the offer as expired and closes the dialog.
        viewModel.deliveryOffer.value = arguments?.getParcelable<DeliveryOffer>("QueuedOfferFragmentArgs")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The layout must hold the same ids as the additional offer's, since the binding is built
        // from the same lookups.
        val view = layoutInflater.inflate(R.layout.fragment_queued_offer, null, false)

        fun findRequiredView(id: Int): View = ViewFinder.findChildViewById(id, view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val btnAddRoute = findRequiredView(R.id.btn_add_route) as AdditionOfferButton
        val btnDismiss = findRequiredView(R.id.btn_dismiss) as TextView
        // These lookups only make a layout without the containers fail here; the results are
        // discarded.
        findRequiredView(R.id.container_amount) as LinearLayout
        findRequiredView(R.id.container_details) as LinearLayout
        val tvAmount = findRequiredView(R.id.tv_amount) as TextView
        val tvBrand = findRequiredView(R.id.tv_brand) as TextView
        val tvDetails = findRequiredView(R.id.tv_details) as TextView
        val tvDistance = findRequiredView(R.id.tv_distance) as TextView

        // The cast throws unless the root is a ConstraintLayout. The field copy lets onCreateView
        // and the observers reach the views.
        val binding = AdditionOfferBinding(view as ConstraintLayout, btnAddRoute, btnDismiss, tvAmount, tvBrand,
            tvDetails, tvDistance, 1).also { this.binding = it }

        val builder = AlertDialog.Builder(context)
            .setCancelable(false)
            .setView(binding.root)

        val dialog = builder.create()
        // Uses the same animation style as the additional-offer dialog, and is skipped if the
        // dialog has no window.
        dialog.window?.attributes?.windowAnimations = R.style.AppTheme_AdditionalOfferDialogAnimation

        // The listener is told first, then the countdown is cleared, then the dialog closes. No
        // onExpired is sent on this path, because it calls viewModel.reset rather than this
        // class's reset.
        binding.offerButton.setClickListener {
            listener?.onAddRoute()
            viewModel.reset()
            dismiss()
        }

        binding.btnDismiss.apply {
            TextViewStyler.style(this)
            // Dismissing turns the offer down: the listener hears onCancelled before the dialog closes.
            setOnClickListener(EndIconClickListener(this@QueuedOfferDialogFragment, 13))
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Returning the dialog's root gives the fragment a view, so onViewCreated runs with a
        // viewLifecycleOwner.
        return binding!!.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Clears the ViewModel only; unlike the null-offer path, it sends no onExpired.
        viewModel.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val offerObserver = Observer<DeliveryOffer?> { offer ->
            if (offer == null) {
                reset()
                dismiss()
            } else {
                // A zero or negative expDate leaves the countdown unchanged, so the dismiss text
                // keeps its last value.
                if (offer.expDate > 0) {
                    viewModel.countdown.value = offer.expDate
                }
                // The offer's amount, brands, distance and deliver-by, and the accept button's countdown.
                QueuedOfferObserver(this, 0).onChanged(offer)
            }
        }

        // A countdown of 30 sets the dismiss text to the formatted time of now plus 30 ×
        // Constants.ONE_SECOND milliseconds. Null and non-positive values are skipped.
        val countdownObserver = Observer<Long?> {
            if (it != null && it > 0) {
                val expirationDate = Date(System.currentTimeMillis() + (it * Constants.ONE_SECOND))
                val text = ExpirationFormatter.format(expirationDate)
                binding!!.btnDismiss.text = text
            }
        }

        // The seconds left on the accept button; at zero the offer expires and the dialog closes. Observed first, so that
        // the offer's own window (set as the offer is observed) comes before the 30 seconds that the button counts.
        viewModel.countdown.observe(viewLifecycleOwner, QueuedOfferObserver(this, 1))
        // When the offer observer writes countdown, the write reaches the active countdown
        // observers at once, on the main thread.
        viewModel.deliveryOffer.observe(viewLifecycleOwner, offerObserver)
        viewModel.countdown.observe(viewLifecycleOwner, countdownObserver)
    }

    private fun reset() {
        // Clears the ViewModel before onExpired, so the listener is told only after the reset.
        viewModel.reset()
        listener?.onExpired()
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

}
