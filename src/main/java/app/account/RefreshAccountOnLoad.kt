package app.account

import com.telvaria.live.account.AccountFragment

import kotlin.jvm.functions.Function0

/**
 * Refreshes the owner's account, the same call as RefreshAccountAction.
 */
internal class RefreshAccountOnLoad(private val owner: AccountFragment) : Function0<Unit> {
    override fun invoke() {
        ReservationRequests.refreshAccount(owner)
    }
}
