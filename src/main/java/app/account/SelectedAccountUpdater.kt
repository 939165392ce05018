/*
 * Stores each delivered account context on the fragment's view model, replacing the previous one.
 */
package app.account

import com.telvaria.live.account.AccountFragment

import app.flow.AccountContext

class SelectedAccountUpdater internal constructor(private val fragment: AccountFragment) : Function1<AccountContext, Unit> {
    override fun invoke(it: AccountContext) {
        fragment.viewModel.account = it
    }
}
