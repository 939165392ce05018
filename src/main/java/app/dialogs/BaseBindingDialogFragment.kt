package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * A dialog fragment whose content is the root of the binding that [createBinding] makes.
 */
abstract class BaseBindingDialogFragment<B : ViewBinding> : DialogFragment() {
    private var _binding: B? = null

    /** The binding of the shown view; valid between onCreateView and onDestroyView. */
    val binding: B
        get() = _binding!!

    abstract fun createBinding(inflater: LayoutInflater): B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = createBinding(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
