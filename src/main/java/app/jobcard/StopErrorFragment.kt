/*
 * Dialog fragment for a stop error: once its view exists, it underlines the support link and sends
 * that link and the retry button to FragmentClickListener.
 */
package app.jobcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import app.dialogs.BaseBindingDialogFragment
import app.util.paintUnderlineText
import ui.binding.FragmentStopErrorBinding

class StopErrorFragment : BaseBindingDialogFragment<FragmentStopErrorBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The base class must have created the binding by now; a null here throws.
        val binding = this.binding!! as FragmentStopErrorBinding
        binding.contactSupportTextView.paintUnderlineText()
        // Both clicks share one listener class and differ only by the integer, 0 for support and 1
        // for retry.
        binding.contactSupportTextView.setOnClickListener(FragmentClickListener(this, 0))
        binding.buttonRetry.setOnClickListener(FragmentClickListener(this, 1))
    }

    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        return FragmentStopErrorBinding.inflate(LayoutInflater.from(context))
    }
}
