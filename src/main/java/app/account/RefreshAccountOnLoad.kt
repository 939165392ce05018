/*
 * A no-argument callback that makes the owner fragment refresh its account.
 */
package app.account

import com.telvaria.live.account.AccountFragment


internal class RefreshAccountOnLoad(private val owner: AccountFragment) : Function0<Unit> {
    override fun invoke() {
        owner.refreshAccount()
    }
}
