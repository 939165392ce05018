package app.account

import app.dialogs.DialogResult
import app.flow.NavState

internal object StateMapper : (DialogResult) -> NavState {
    /**
     * Every dialog result leads back to the account screen with its profile reloaded.
     */
    override fun invoke(input: DialogResult) = when(input) {
        DialogResult.Dismissed -> NavState.ProfileReloadState
        else -> NavState.ProfileReloadState
    }
}
