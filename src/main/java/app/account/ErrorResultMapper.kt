package app.account

import app.dialogs.DialogResult
import app.flow.AsyncLoader
import app.flow.NavState

/**
 * Ignores the dialog result and shows progress again for the same loader.
 */
class ErrorResultMapper internal constructor(private val result: AsyncLoader): Function1<DialogResult, NavState.ProgressState>{
    override fun invoke(it: DialogResult) = NavState.ProgressState.ProgressShown(result)
}
