/*
 * No-argument callback that resolves the account fragment with Cancelled.
 */
package app.account

import com.telvaria.live.account.AccountFragment

class ResolveCallback(private val resolver: AccountFragment) : () -> Unit {
    override fun invoke() {
        resolver.resolve(AccountChange.Cancelled)
    }
}
