/*
 * Shows an extra offer for the current route in a dialog that back presses and outside touches
 * cannot close. It has an add button and a dismiss button whose text shows when the offer expires.
 * The offer comes from the fragment arguments into AdditionalOfferViewModel. onCreateDialog builds
 * the views and binding, and onCreateView hands the same root back so that onViewCreated can
 * observe the ViewModel with the view's lifecycle. A null offer reports onCancelled and closes the
 * dialog, while a non-null one seeds the countdown and fills the views. Adding, a null offer and
 * the dialog's dismissal each reset the ViewModel.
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
import com.telvaria.live.models.job.AdditionalOffer
import com.telvaria.live.view.AdditionOfferButton
import textutil.TextViewStyler
import views.ViewFinder
import java.util.Date

class AdditionalOfferDialogFragment : DialogFragment() {

    /**
     * Hears onAddRoute from the add button and onCancelled when the observed offer turns null.
     * While it is null those calls are skipped, but the reset and dismiss that follow them still
     * run.
     */
    @JvmField
    var listener: AdditionalOfferListener? = null

    /**
     * Set in onCreateDialog and read with !! afterwards, which relies on DialogFragment building
     * its dialog before it asks for the fragment's view.
     */
    @JvmField
    var binding: AdditionOfferBinding? = null
    /**
     * Scoped to this fragment, so it survives a configuration change, though onCreate still
     * rewrites the offer from the arguments each time.
     */
    val viewModel: AdditionalOfferViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Together with the builder's setCancelable(false), this keeps back presses and outside
        // touches from closing the dialog.
        isCancelable = false

        // A missing arguments bundle or key stores null, which the offer observer treats as a
        // cancelled offer once the view starts.
        viewModel.additionalOffer.value = arguments?.getParcelable<AdditionalOffer>("AdditionalOfferFragmentArgs")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated without a parent because the AlertDialog, not a fragment container, hosts it.
        val view = layoutInflater.inflate(R.layout.fragment_additional_offer, null, false)

        // Looks each id up under the inflated root and throws with the id's resource name if the
        // layout lacks it.
        fun findRequiredView(id: Int): View = ViewFinder.findChildViewById(id, view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val btnAddRoute = findRequiredView(R.id.btn_add_route) as AdditionOfferButton
        val btnDismiss = findRequiredView(R.id.btn_dismiss) as TextView
        // Both containers are looked up only so that a layout without them fails here; the results
        // are not kept.
        findRequiredView(R.id.container_amount) as LinearLayout
        findRequiredView(R.id.container_details) as LinearLayout
        val tvAmount = findRequiredView(R.id.tv_amount) as TextView
        val tvBrand = findRequiredView(R.id.tv_brand) as TextView
        val tvDetails = findRequiredView(R.id.tv_details) as TextView
        val tvDistance = findRequiredView(R.id.tv_distance) as TextView

        // The cast throws unless the layout's root is a ConstraintLayout. The binding is kept in
        // the field too, so onCreateView and the observers can reach the views.
        val binding = AdditionOfferBinding(view as ConstraintLayout, btnAddRoute, btnDismiss, tvAmount, tvBrand,
            tvDetails, tvDistance, 0).also { this.binding = it }

        val builder = AlertDialog.Builder(context)
            .setCancelable(false)
            .setView(binding.root)

        val dialog = builder.create()
        // Applied to the created dialog's window so the style's animations play; the safe calls
        // skip this if there is no window.
        dialog.window?.attributes?.windowAnimations = R.style.AppTheme_AdditionalOfferDialogAnimation

        // Order matters: the listener is told first, then the countdown and any queued handler
        // work are cleared, then the dialog closes, and onDismiss repeats the reset.
        binding.offerButton.setClickListener {
            listener?.onAddRoute()
            viewModel.reset()
            dismiss()
        }

        binding.btnDismiss.apply {
            TextViewStyler.style(this)
            // Dismissing turns the offer down: the listener hears onCancelled before the dialog closes.
            setOnClickListener(EndIconClickListener(this@AdditionalOfferDialogFragment, 11))
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Returning the dialog's root gives the fragment a view, which is what makes onViewCreated
        // run and viewLifecycleOwner exist.
        return binding!!.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs whenever the dialog reports it is dismissed, so neither a countdown value nor
        // queued handler work outlives it.
        viewModel.reset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val offerObserver = Observer<AdditionalOffer?> { additionalOffer ->
            if (additionalOffer == null) {
                listener?.onCancelled()
                reset()
                dismiss()
            } else {
                // Only a positive expIn seeds the countdown; zero or less leaves it as it was, for
                // example null after a reset.
                if (additionalOffer.expIn > 0) {
                    viewModel.countdown.value = additionalOffer.expIn
                }
                // The offer's amount, brand, distance and deliver-by, and the add button's countdown to its expiry.
                AdditionalOfferObserver(this, 0).onChanged(additionalOffer)
            }
        }

        // A value of 45 sets the dismiss text to the current time plus 45 × Constants.ONE_SECOND
        // milliseconds, formatted by ExpirationFormatter. Null or non-positive values leave the
        // text alone.
        val countdownObserver = Observer<Long?> {
            if (it != null && it > 0) {
                val expirationDate = Date(System.currentTimeMillis() + (it * Constants.ONE_SECOND))
                val text = ExpirationFormatter.format(expirationDate)
                binding!!.btnDismiss.text = text
            }
        }

        // Tied to the view's lifecycle, so the observers stop when the view is destroyed.
        // The seconds left on the add button (observed first, as the queued offer's dialog does).
        viewModel.countdown.observe(viewLifecycleOwner, AdditionalOfferObserver(this, 1))
        // The offer observer writes countdown, and that write reaches the active countdown
        // observers at once, on the main thread.
        viewModel.additionalOffer.observe(viewLifecycleOwner, offerObserver)
        viewModel.countdown.observe(viewLifecycleOwner, countdownObserver)
    }

    private fun reset() {
        // Unlike the queued dialog's reset, it tells no listener, because the null-offer path has
        // already sent onCancelled.
        viewModel.reset()
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

}
