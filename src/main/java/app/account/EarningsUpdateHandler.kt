/*
 * Passes each received DriverEarnings straight to updateEarnings on the account fragment's view
 * model.
 */
package app.account

import com.telvaria.live.account.AccountFragment

import com.telvaria.live.models.banking.payment.DriverEarnings

class EarningsUpdateHandler(private val fragment: AccountFragment) : (DriverEarnings) -> Unit {
    override fun invoke(p1: DriverEarnings) = p1.let(fragment.viewModel::updateEarnings)
}
