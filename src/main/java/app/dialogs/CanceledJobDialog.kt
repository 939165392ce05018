/*
 * Shows a dialog, which the user cannot cancel, telling them a job was canceled; its image, title,
 * description and button are picked by the CancelType passed in. Factory.newInstance stores the
 * CancelType in the fragment's arguments Bundle under a private key, and onViewCreated reads it
 * back and fills the bound views for each case. Both the OK button and the contact-support text
 * only dismiss the dialog, and the support text is shown only for DeliveryCancel.
 */
package app.dialogs

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import com.telvaria.app.mobile.prod.R
import databinding.CanceledJobDialogBinding
import kotlinx.parcelize.Parcelize
import util.enableStrikeThrough

class CanceledJobDialog : BaseBindingDialogFragment<CanceledJobDialogBinding>() {

    /**
     * CancelType is Parcelable so it can travel in the arguments Bundle and be restored when the
     * fragment is recreated.
     */
    sealed class CancelType : Parcelable {
        @Parcelize
        data class Order(
            val partnerName: String,
        ) : CancelType()

        @Parcelize
        object DeliveryCancel : CancelType()

        /**
         * A null partnerName, the default, selects the generic description instead of the
         * partner-formatted one.
         */
        @Parcelize
        data class OrderUnbatched(
            val partnerName: String? = null,
        ) : CancelType()
    }

    companion object {
        private const val KEY_EXTRA_CANCEL_TYPE = "KEY_EXTRA_CANCEL_TYPE"
    }

    override fun createBinding(inflater: LayoutInflater): CanceledJobDialogBinding = CanceledJobDialogBinding.inflate(LayoutInflater.from(context))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there are no arguments or the key is absent, cancelType is null and the null branch
        // keeps the layout defaults; the listeners below are still attached.
        val cancelType = arguments?.getParcelable<CancelType>(KEY_EXTRA_CANCEL_TYPE)
        when (cancelType) {
            is CancelType.Order -> {
                binding.imageView.setImageResource(R.drawable.cancel_order)
                binding.titleTextView.text = getString(R.string.canceled_job_order_title)
                binding.descriptionTextView.text = getString(
                    R.string.canceled_job_order_description,
                    cancelType.partnerName,
                )
                binding.okButton.setBackgroundResource(R.drawable.job_action_button)
                binding.okButton.text = getString(R.string.canceled_job_understand)
            }
            is CancelType.DeliveryCancel -> {
                binding.imageView.setImageResource(R.drawable.cancel_order)
                binding.titleTextView.text = getString(R.string.canceled_job_delivery_title)
                binding.descriptionTextView.text = getString(R.string.canceled_job_delivery_description)
                binding.okButton.setBackgroundResource(R.drawable.job_action_button)
                binding.okButton.text = getString(R.string.canceled_job_understand)
            }
            is CancelType.OrderUnbatched -> {
                binding.imageView.setImageResource(R.drawable.ic_cancel_order_unbatch)
                binding.titleTextView.text = getString(R.string.canceled_job_order_unbatched_title)
                // For example, OrderUnbatched("X") formats the partner string with X, while
                // OrderUnbatched() shows the generic unbatched description.
                if (cancelType.partnerName != null) {
                    binding.descriptionTextView.text = getString(
                        R.string.canceled_job_order_unbatched_partner,
                        cancelType.partnerName,
                    )
                } else {
                    binding.descriptionTextView.text = getString(R.string.canceled_job_order_unbatched_description)
                }
                binding.okButton.setBackgroundResource(R.drawable.bg_job_general_button)
                binding.okButton.text = getString(R.string.canceled_job_continue_delivery)
            }
            null -> {
                // No-op
            }
        }
        binding.okButton.setOnClickListener {
            dialog?.dismiss()
        }
        // This check runs after the when, so a null cancelType also hides the support text.
        binding.contactSupportTextView.visibility = if (cancelType is CancelType.DeliveryCancel) View.VISIBLE else View.GONE
        binding.contactSupportTextView.enableStrikeThrough()
        binding.contactSupportTextView.setOnClickListener {
            dialog?.dismiss()
        }
    }

    object Factory {
        fun newInstance(cancelType: CancelType): CanceledJobDialog = CanceledJobDialog().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_EXTRA_CANCEL_TYPE, cancelType)
            }
            // With isCancelable false, back presses and outside touches do not close the dialog,
            // so it closes only through the two click listeners.
            isCancelable = false
        }
    }
}
