/*
 * When invoked, resolves the account fragment with the logout change.
 */
package app.account

import com.telvaria.live.account.AccountFragment

class ResolveSuccessAction(private val scene: AccountFragment) : () -> Unit {
    override fun invoke() {
        scene.resolve(AccountChange.Logout)
    }
}
