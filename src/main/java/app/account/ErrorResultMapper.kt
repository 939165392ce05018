package app.account

import app.dialogs.DialogResult
import app.flow.AsyncLoader
import app.flow.NavState

/**
 * Ignores the dialog result and shows the account screen again for the same loader.
 */
class ErrorResultMapper internal constructor(private val result: AsyncLoader): (DialogResult) -> NavState{
    override fun invoke(it: DialogResult) = NavState.AccountScreenState(result)
}
