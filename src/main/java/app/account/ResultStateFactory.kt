package app.account

import app.dialogs.DialogResult
import app.flow.NavState
import kotlin.jvm.internal.Lambda

object ResultStateFactory : Lambda<NavState.RefreshState<AccountSavedState>>(1),
    (DialogResult) -> NavState.RefreshState<AccountSavedState> {

    /**
     * The dialog result is ignored; every outcome requests a refresh with default saved state.
     */
    override fun invoke(it: DialogResult): NavState.RefreshState<AccountSavedState> {
        return NavState.RefreshState.RefreshPending(AccountSavedState())
    }
}
