/*
 * No-argument callback that calls refreshAccount on the account fragment.
 */
package app.account

import com.telvaria.live.account.AccountFragment

import app.ui.refresh

class StateRefreshAction(private val fragment: AccountFragment) : () -> Unit {
    override fun invoke() = fragment.refreshAccount()
}
