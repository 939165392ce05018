/*
 * Shows the shared driver-status dialog layout with texts chosen by a DialogType read from the
 * fragment's arguments. newInstance stores that type, and onViewCreated reads it back and fills
 * the title and description to match. The dialog ignores back presses and outside taps, so its
 * button is the only way to close it.
 */
package dialogs

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import app.dialogs.BaseBindingDialogFragment
import com.telvaria.app.mobile.prod.R
import kotlinx.parcelize.Parcelize
import ui.binding.DriverStatusDialogBinding

/** Tells the driver why the store can't hand over the order; the button closes it. */
class StoreStatusDialog : BaseBindingDialogFragment<DriverStatusDialogBinding>() {

    /**
     * Parcelable so that a DialogType can travel in the fragment's arguments Bundle.
     */
    sealed class DialogType : Parcelable {
        /** The driver may not pick up here (too far, not authorised or not verified). */
        @Parcelize
        object Unavailable : DialogType()

        /** The store is closed; storeName is null when it is not known. */
        @Parcelize
        class StoreClosed(val storeName: String?) : DialogType()

        /** The store has not got the order ready. */
        @Parcelize
        class StoreNotReady(val storeName: String) : DialogType()
    }

    override fun createBinding(inflater: LayoutInflater): DriverStatusDialogBinding =
        DriverStatusDialogBinding.inflate(LayoutInflater.from(context))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Blocks back presses and outside taps from closing the dialog, so only the button
        // dismisses it.
        isCancelable = false
        with(binding) {
            // The type is null when the fragment has no arguments or none stored under the key,
            // for example when it is built without newInstance.
            when (val type = arguments?.getParcelable<DialogType>(KEY_DIALOG_TYPE)) {
                DialogType.Unavailable -> {
                    tvTitle.text = getString(R.string.dashboard_store_unavailable_title)
                    tvDescription.text = getString(R.string.dashboard_store_unavailable_description)
                }
                is DialogType.StoreClosed -> {
                    tvTitle.text = getString(R.string.dashboard_store_closed_title)
                    // StoreClosed(null) gets the generic description. StoreClosed with a store
                    // name gets the description formatted with that name.
                    tvDescription.text = if (type.storeName == null) {
                        getString(R.string.dashboard_store_closed_description_generic)
                    } else {
                        getString(R.string.dashboard_store_closed_description, type.storeName)
                    }
                }
                is DialogType.StoreNotReady -> {
                    tvTitle.text = getString(R.string.dashboard_store_not_ready_title)
                    tvDescription.text = getString(R.string.dashboard_store_not_ready_description, type.storeName)
                }
                // With no type, the title and description keep whatever the layout defines.
                null -> Unit
            }
            tvContactSupport.isVisible = false
            buttonGotIt.setOnClickListener { dismiss() }
        }
    }

    companion object {
        private const val KEY_DIALOG_TYPE = "KEY_DIALOG_TYPE"

        /**
         * Arguments are kept across fragment recreation, so the chosen type survives a
         * configuration change.
         */
        fun newInstance(type: DialogType): StoreStatusDialog = StoreStatusDialog().apply {
            arguments = Bundle().apply { putParcelable(KEY_DIALOG_TYPE, type) }
        }
    }
}
