/*
 * Shows a dialog whose title and description follow navErrorType, which is read once in
 * onViewCreated, so the caller must set it before the view is created. The confirm button
 * dismisses the dialog for every type. Only a LOCATION error also tells listener, which may stay
 * null.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.telvaria.app.mobile.prod.R
import databinding.NavErrorDialogBinding

/**
 * Tells the driver that navigation could not route; confirming a location error tells [listener].
 */
class NavErrorDialogFragment : BaseBindingDialogFragment<NavErrorDialogBinding>() {
    @JvmField
    var listener: OnConfirmListener? = null

    /**
     * Stays LOCATION unless the caller changes it, so an unset dialog shows the location texts.
     */
    @JvmField
    var navErrorType: NavErrorType = NavErrorType.LOCATION

    override fun createBinding(inflater: LayoutInflater): NavErrorDialogBinding = NavErrorDialogBinding.inflate(LayoutInflater.from(context))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val location = navErrorType == NavErrorType.LOCATION
        binding.tvTitle.setText(if (location) R.string.nav_error_location_title else R.string.nav_error_address_title)
        binding.tvDescription.setText(if (location) R.string.nav_error_location_description else R.string.nav_error_address_description)
        // As ClickDispatcher's kind 15: only location errors call onConfirm; every type dismisses.
        binding.buttonConfirm.setOnClickListener {
            // navErrorType is read again at click time, so changing it after creation changes
            // whether listener is told but not the shown texts.
            if (navErrorType == NavErrorType.LOCATION) {
                listener?.onConfirm()
            }
            dismiss()
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
