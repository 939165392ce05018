package app.account

import app.dialogs.DialogResult
import app.flow.NavState

internal object StateMapper : (DialogResult) -> NavState {
    /**
     * Every dialog result maps to a pending import with a fresh ScreenState.
     */
    override fun invoke(input: DialogResult) = when(input) {
        DialogResult.Dismissed -> NavState.ImportState.ImportPending(ScreenState())
        else -> NavState.ImportState.ImportPending(ScreenState())
    }
}
