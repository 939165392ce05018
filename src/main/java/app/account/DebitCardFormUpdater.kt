/*
 * Repopulates the debit card form from the card details in the view model's bank account response,
 * then updates the owner's payment state with false.
 */
package app.account

import com.telvaria.live.account.AccountFragment

import com.telvaria.app.mobile.prod.R
import com.telvaria.live.view.account.DebitCardForm

class DebitCardFormUpdater(private val owner: AccountFragment) : Function1<Iterable<*>, Unit> {
    override fun invoke(it: Iterable<*>) {
        owner.accountExpandedScene.sceneRoot.findViewById<DebitCardForm>(R.id.debitCardForm).apply {
            // This is null when there is no bank account response, and populate receives it
            // unchanged.
            val profile = owner.viewModel.bankAccountResponse?.creditCardDetails
            populate(profile, owner.debitCardListener, owner.formExpansionListener, false)
        }
        owner.updatePaymentState(false)
    }

}
