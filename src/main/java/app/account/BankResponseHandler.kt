/*
 * Stores each link-bank-account response on the fragment's view model as bankAccountResponse,
 * replacing any earlier one.
 */
package app.account

import com.telvaria.live.account.AccountFragment

import com.telvaria.live.models.banking.LinkBankAccountResponse

class BankResponseHandler(private val fragment: AccountFragment) : (LinkBankAccountResponse) -> Unit {
    override fun invoke(p1: LinkBankAccountResponse) {
        fragment.viewModel.bankAccountResponse = p1
    }
}
