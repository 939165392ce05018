package app.account

import app.ui.refresh

/**
 * Refreshes the account fragment when invoked.
 */
class StateRefreshAction(private val fragment: AccountFragment) : () -> Unit {
    override fun invoke() = fragment.refresh()
}
