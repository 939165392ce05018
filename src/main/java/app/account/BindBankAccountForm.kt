/*
 * Builds a callback that ignores its list argument, fills the expanded scene's bank account form
 * from the view model's bank details (null when no response is loaded), then calls
 * updatePaymentState(false).
 */
package app.account

import com.telvaria.live.account.AccountFragment

import com.telvaria.app.mobile.prod.R
import com.telvaria.live.view.account.BankAccountForm

@Suppress("FunctionName")
fun BindBankAccountForm(fragment: AccountFragment): (Iterable<*>) -> Unit =
    { _: Iterable<*> ->
        fragment.accountExpandedScene.sceneRoot.findViewById<BankAccountForm>(R.id.bankAccountForm).populate(
            fragment.viewModel.bankAccountResponse?.stripeBankDetails,
            fragment.bankAccountListener,
            fragment.formExpansionListener,
            false
        )
        fragment.updatePaymentState(false)
    }
