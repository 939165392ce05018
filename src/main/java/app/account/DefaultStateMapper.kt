package app.account

import app.dialogs.DialogResult
import app.flow.NavState

/**
 * The dialog result is ignored; every outcome leads back to the account screen, reloaded.
 */
object DefaultStateMapper : (DialogResult) -> NavState {
    override fun invoke(p1: DialogResult) = NavState.ProfileReloadState
}
