/*
 * A dialog that fills the shared status layout with the text for a failed return. It hides the
 * layout's contact-support view and closes only when the driver taps its button.
 */
package returns

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import app.dialogs.BaseBindingDialogFragment
import com.telvaria.app.mobile.prod.R
import ui.binding.DriverStatusDialogBinding

/** Tells the driver that the return to the store could not be recorded; the button closes it. */
class ReturnFailedDialog : BaseBindingDialogFragment<DriverStatusDialogBinding>() {

    /**
     * The layout is inflated from the fragment's context rather than from the inflater argument.
     */
    override fun createBinding(inflater: LayoutInflater): DriverStatusDialogBinding =
        DriverStatusDialogBinding.inflate(LayoutInflater.from(context))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With cancel turned off, the back key and taps outside the dialog do nothing, so the
        // button is the only way out.
        isCancelable = false
        with(binding) {
            tvTitle.text = getString(R.string.dashboard_return_failed_title)
            tvDescription.text = getString(R.string.dashboard_return_failed_description)
            // The layout's contact-support view is hidden for this message.
            tvContactSupport.isVisible = false
            buttonGotIt.setOnClickListener { dismiss() }
        }
    }
}
