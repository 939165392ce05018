/*
 * Asks the owning account fragment to refresh its account whenever this is invoked.
 */
package app.account

import com.telvaria.live.account.AccountFragment


internal class RefreshAccountAction(private val owner: AccountFragment,) : Function0<Unit> {
    override fun invoke() {
        owner.refreshAccount()
    }
}
