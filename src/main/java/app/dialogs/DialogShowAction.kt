/*
 * Shows a dialog as the body of a promise. Given a Resolver, it registers a DialogResultObserver
 * on the delegate's result LiveData, closes any dialog already shown under the shared tag, and
 * then shows the new one. With no activity it rejects the promise.
 */
package app.dialogs

import androidx.fragment.app.DialogFragment
import com.elvivan.promisekt.Resolver
import com.elvivan.promisekt.reject

class DialogShowAction(
    private val viewModel: UiControlDelegation,
    private val dialog: BaseBindingDialogFragment<*>,
) : (Resolver<DialogResult>) -> Unit {
    override fun invoke(resolver: Resolver<DialogResult>) {
        val activity = viewModel.activity
        if (activity != null) {
            // The activity is the lifecycle owner, so the observer stops receiving results when
            // that activity is destroyed.
            viewModel.viewModel.result.observe(activity, DialogResultObserver(resolver, viewModel))
            val existingFragment = activity.supportFragmentManager.findFragmentByTag("DIALOG_FRAGMENT_TAG_UIControlDelegation")
            (existingFragment as? DialogFragment)?.dismissAllowingStateLoss()
            dialog.show(activity.supportFragmentManager, "DIALOG_FRAGMENT_TAG_UIControlDelegation")
        } else {
            resolver.reject(Exception("Error creating dialog"))
        }
    }
}
