/*
 * Shows a dialog about a future order that cannot be cancelled. The case comes from an
 * OrderDialogType read from the fragment arguments under KEY_DIALOG_TYPE. The type picks the title
 * and description strings. The two data-class cases carry a guaranteeRate string that is formatted
 * into the description. Pressing got-it clears the host activity's shownDialog before dismissing,
 * the same exit path as DriverStatusDialog.
 */
package app.dialogs

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import com.telvaria.app.mobile.prod.R
import kotlinx.parcelize.Parcelize
import ui.binding.FutureOrderDialogBinding

class FutureOrderDialog : BaseBindingDialogFragment<FutureOrderDialogBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false

        val dialogType: OrderDialogType? = arguments?.getParcelable("KEY_DIALOG_TYPE")

        with(binding) {
            when (dialogType) {
                is OrderDialogType.OrderReassignedType -> {
                    tvTitle.text = getString(R.string.dialog_reassigned_order)
                    // getString with an argument puts guaranteeRate into the format string's
                    // placeholder. A rate of "15" is inserted as the text 15, unchanged, because
                    // it is already a String.
                    tvDescription.text = getString(R.string.dialog_reassigned_order_description, dialogType.guaranteeRate)
                }
                is OrderDialogType.CanceledOrder -> {
                    tvTitle.text = getString(R.string.dialog_canceled_order)
                    tvDescription.text = getString(R.string.dialog_canceled_order_description)
                }
                is OrderDialogType.YourFutureOrder -> {
                    tvTitle.text = getString(R.string.dialog_your_future_order)
                    tvDescription.text = getString(R.string.dialog_your_future_order_description)
                }
                is OrderDialogType.OutsideDeliveryArea -> {
                    tvTitle.text = getString(R.string.dialog_outside_of_delivery_area)
                    tvDescription.text = getString(R.string.dialog_outside_of_delivery_area_description)
                }
                is OrderDialogType.OrderExpiredType -> {
                    tvTitle.text = getString(R.string.dialog_future_order_expired)
                    // This uses the same description resource as the reassigned case, so both show
                    // the same body with the rate filled in, and only the titles differ.
                    tvDescription.text = getString(R.string.dialog_reassigned_order_description, dialogType.guaranteeRate)
                }
                // With no type in the arguments, the layout's own texts stay visible.
                null -> Unit
            }
            buttonGotIt.setOnClickListener {
                (activity as BaseActivity?)?.shownDialog = null
                // shownDialog is cleared before dismiss, so the host's record is reset even though
                // the fragment is leaving.
                dismiss()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater): FutureOrderDialogBinding = FutureOrderDialogBinding.inflate(LayoutInflater.from(context))

    /**
     * The when above has one branch for each subtype plus null. Adding a subtype needs a matching
     * branch there to set its texts.
     */
    sealed class OrderDialogType : Parcelable {

        @Parcelize
        object YourFutureOrder : OrderDialogType()

        @Parcelize
        object OutsideDeliveryArea : OrderDialogType()

        @Parcelize
        data class OrderReassignedType(val guaranteeRate: String) : OrderDialogType()

        @Parcelize
        data class OrderExpiredType(val guaranteeRate: String) : OrderDialogType()

        @Parcelize
        object CanceledOrder : OrderDialogType()
    }
}
