package app.account

import app.deposit.DepositDestination
import app.flow.NavState
import kotlin.jvm.internal.Lambda

object AccountStateMapper : Lambda<NavState>(1),
    (DepositDestination) -> NavState {

    /**
     * Both destinations lead back to the account screen with its profile reloaded; the when has no
     * else branch.
     */
    override fun invoke(it: DepositDestination): NavState = when (it) {
        DepositDestination.DepositInfoDestination -> NavState.ProfileReloadState
        DepositDestination.DepositListDestination -> NavState.ProfileReloadState
    }
}
