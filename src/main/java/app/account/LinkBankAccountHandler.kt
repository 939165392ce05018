/*
 * Builds the success callback for linking a bank account, and the response it receives is not
 * read. It records a ProfileProvider event and collapses the bank account form. It then starts
 * both loadInput and loadFinancialProfile and returns whenFulfilled over the two promises.
 */
package app.account

import com.telvaria.live.account.AccountFragment

import com.elvivan.logging.analytics.firebase.recordEvent
import com.elvivan.promisekt.Thenable
import com.elvivan.promisekt.features.whenFulfilled
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.models.banking.LinkBankAccountResponse
import com.telvaria.live.view.account.BankAccountForm

@Suppress("FunctionName")
fun LinkBankAccountHandler(fragment: AccountFragment) =
    { it: LinkBankAccountResponse ->
        fragment.logger.recordEvent(ProfileProvider)
        fragment.accountExpandedScene.sceneRoot.findViewById<BankAccountForm>(R.id.bankAccountForm).finishCollapse()
        whenFulfilled(
            *arrayOf<Thenable<*>>(fragment.loadInput(), fragment.loadFinancialProfile())
        )
    }
