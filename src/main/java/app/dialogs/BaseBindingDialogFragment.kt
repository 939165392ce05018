package app.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

/**
 * A dialog fragment whose content is the root of the binding that [createBinding] makes.
 */
abstract class BaseBindingDialogFragment<B : ViewBinding> : DialogFragment() {
    private var _binding: B? = null

    /** The binding of the shown view; valid between onCreateView and onDestroyView. */
    val binding: B
        get() = _binding!!

    /** Makes the binding; a subclass may declare it as a plain ViewBinding (StopErrorFragment does). */
    abstract fun createBinding(inflater: LayoutInflater): ViewBinding

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = createBinding(inflater) as B
        return binding.root
    }

    /** Cancels the dialog, as a back press would, and closes it. */
    fun cancelAndDismiss() {
        dialog?.cancel()
        dismiss()
    }

    /** Set once a result is posted, so that closing after it posts nothing more. */
    private var posted = false

    /** Reports [result] to the activity's [DialogViewModel], where the promise of the shown dialog waits. */
    fun post(result: DialogResult) {
        val activity = activity ?: return
        if (posted) return
        posted = true
        ViewModelProvider(activity).get(DialogViewModel::class.java).result.value = result
    }

    /** A dialog closed without a result of its own reports Dismissed to the activity's [DialogViewModel]. */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        post(DialogResult.Dismissed)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
