/*
 * Shows the shared driver-status dialog layout with no-internet texts, hides its contact-support
 * link, and lets the button dismiss the dialog.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import app.dialogs.BaseBindingDialogFragment
import com.telvaria.app.mobile.prod.R
import ui.binding.DriverStatusDialogBinding

/** Tells the driver that the phone has no internet connection; the button closes it. */
class NoInternetDialog : BaseBindingDialogFragment<DriverStatusDialogBinding>() {

    /**
     * Builds the inflater from the fragment's context instead of using the inflater argument.
     */
    override fun createBinding(inflater: LayoutInflater): DriverStatusDialogBinding =
        DriverStatusDialogBinding.inflate(LayoutInflater.from(context))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            tvTitle.text = getString(R.string.no_internet_no_connection)
            tvDescription.text = getString(R.string.dashboard_no_internet_description)
            // The shared layout carries a support link that this dialog does not use.
            tvContactSupport.isVisible = false
            buttonGotIt.setOnClickListener { dismiss() }
        }
    }
}
