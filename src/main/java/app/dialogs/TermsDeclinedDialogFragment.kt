package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import databinding.TermsDeclinedDialogBinding

/** Tells the driver that the navigation terms were declined; closing it cancels the dialog. */
class TermsDeclinedDialogFragment : BaseBindingDialogFragment<TermsDeclinedDialogBinding>() {

    override fun createBinding(inflater: LayoutInflater): TermsDeclinedDialogBinding = TermsDeclinedDialogBinding.inflate(LayoutInflater.from(context))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonGotIt.setOnClickListener { cancelAndDismiss() }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
