package app.account

import app.dialogs.DialogResult
import app.flow.AsyncLoader
import app.flow.NavState

/**
 * Ignores the dialog result and always shows the account screen again with the stored loader.
 */
internal class StateMapper2(private val state: AsyncLoader) : (DialogResult) -> NavState {
    override fun invoke(it: DialogResult) = NavState.AccountScreenState(state)
}
