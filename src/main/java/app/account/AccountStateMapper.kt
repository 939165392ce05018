package app.account

import app.deposit.DepositDestination
import app.flow.NavState
import kotlin.jvm.internal.Lambda

object AccountStateMapper : Lambda<NavState.CopyState<AccountSavedState>>(1),
    (DepositDestination) -> NavState.CopyState<AccountSavedState> {

    /**
     * Both destinations give a new pending copy state with a default saved state; the when has no
     * else branch.
     */
    override fun invoke(it: DepositDestination): NavState.CopyState<AccountSavedState> = when (it) {
        DepositDestination.DepositInfoDestination -> NavState.CopyState.CopyPending(AccountSavedState())
        DepositDestination.DepositListDestination -> NavState.CopyState.CopyPending(AccountSavedState())
    }
}
