package app.account

import app.flow.NavState
import kotlin.jvm.internal.Lambda

object DefaultStateFactory : Lambda<NavState.CopyState<AccountSavedState>>(0), () -> NavState.CopyState<AccountSavedState> {

    /**
     * Each call builds a new pending copy state with default saved state.
     */
    override fun invoke(): NavState.CopyState<AccountSavedState> {
        return NavState.CopyState.CopyPending(AccountSavedState())
    }
}
