package app.dialogs

import androidx.lifecycle.Observer
import com.elvivan.promisekt.Resolver

/**
 * Settles one dialog's promise with the first result the dialog posts, then stops observing and
 * clears the result so that the next dialog's observer does not receive it again.
 */
class DialogResultObserver(
    private val resolver: Resolver<DialogResult>,
    private val delegation: UiControlDelegation,
) : Observer<DialogResult?> {
    override fun onChanged(value: DialogResult?) {
        if (value == null) return
        val result = delegation.viewModel.result
        result.removeObserver(this)
        result.value = null
        resolver.fulfill(value)
    }
}
