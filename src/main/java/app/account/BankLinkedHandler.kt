/*
 * Reacts to a bank-link response without reading it: records a payment-card-updated analytics
 * event, collapses the debit card form in the expanded account scene, and returns one promise
 * covering two reloads.
 */
package app.account

import com.telvaria.live.account.AccountFragment

import com.elvivan.logging.analytics.firebase.recordEvent
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.Thenable
import com.elvivan.promisekt.features.whenFulfilled
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.models.banking.LinkBankAccountResponse
import com.telvaria.live.view.account.DebitCardForm

class BankLinkedHandler(private val fragment: AccountFragment) : (LinkBankAccountResponse) -> Promise<List<Any?>> {
    override fun invoke(p1: LinkBankAccountResponse) = p1.let {
        fragment.logger.recordEvent(EmptyStateFactory)
        val debitCardForm = fragment.accountExpandedScene.c.findViewById<DebitCardForm>(R.id.debitCardForm)
        debitCardForm.finishCollapse()
        // loadInput and loadFinancialProfile both start here and are combined into the single
        // promise this handler returns.
        whenFulfilled(*arrayOf<Thenable<*>>(fragment.loadInput(), fragment.loadFinancialProfile()))
    }
}
