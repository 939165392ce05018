/*
 * Shows a dialog about a driver's status that cannot be cancelled. The case comes from a
 * DialogType read from the fragment arguments under KEY_DIALOG_TYPE. The type picks the title and
 * description strings and decides whether the contact-support link is shown and underlined. The
 * got-it button clears the host activity's shownDialog and then dismisses the dialog. The
 * arguments must be set before the view is created, because they are read in onViewCreated.
 */
package app.dialogs

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.telvaria.app.mobile.prod.R
import extensions.underline
import kotlinx.parcelize.Parcelize
import ui.binding.DriverStatusDialogBinding

class DriverStatusDialog : BaseBindingDialogFragment<DriverStatusDialogBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and taps outside do not close the dialog, so the user closes it through the
        // got-it button, which also resets shownDialog.
        isCancelable = false

        val dialogType: DialogType? = arguments?.getParcelable("KEY_DIALOG_TYPE")

        with(binding) {
            when (dialogType) {
                is DialogType.ForcedOnline -> {
                    tvTitle.text = getString(R.string.dialog_forced_online)
                    tvDescription.text = getString(R.string.dialog_forced_online_description)
                    tvContactSupport.isVisible = false
                }
                is DialogType.OnDelivery -> {
                    tvTitle.text = getString(R.string.dialog_on_delivery)
                    tvDescription.text = getString(R.string.dialog_on_delivery_description)
                    with(tvContactSupport) {
                        isVisible = true
                        underline()
                        setOnClickListener {
                        }
                    }
                }
                is DialogType.NotEligible -> {
                    tvTitle.text = getString(R.string.dialog_not_eligible)
                    tvDescription.text = getString(R.string.dialog_not_eligible_description)
                    tvContactSupport.isVisible = false
                }
                // If the arguments or the type are missing, the layout keeps its default texts,
                // and the got-it button is still wired.
                null -> Unit
            }
            buttonGotIt.setOnClickListener {
                (activity as BaseActivity?)?.shownDialog = null
                dismiss()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater): DriverStatusDialogBinding = DriverStatusDialogBinding.inflate(LayoutInflater.from(context))

    /**
     * Being Parcelable lets an instance live in the arguments Bundle and come back when the
     * fragment is recreated. Every case is a stateless object, so equal cases are the same
     * instance.
     */
    sealed class DialogType : Parcelable {
        @Parcelize
        object ForcedOnline : DialogType()

        @Parcelize
        object OnDelivery : DialogType()

        /** Going online was refused: the driver is not eligible to go online. */
        @Parcelize
        object NotEligible : DialogType()
    }
}
