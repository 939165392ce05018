/*
 * On a failure, shows the debit card error message on the debit card form, clears each field's
 * error, and then resolves with a Unit promise so the chain carries on.
 */
package app.account

import com.telvaria.live.account.AccountFragment

import com.elvivan.promisekt.Promise
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.view.account.DebitCardForm

internal class DebitCardErrorHandler(private val owner: AccountFragment) : Function1<Throwable, Promise<Unit>> {
    /**
     * The throwable is never inspected, so every failure gets the same message.
     */
    override fun invoke(it: Throwable) = owner.accountExpandedScene.sceneRoot.findViewById<DebitCardForm>(R.id.debitCardForm).apply {
        messageTextView.text = resources.getString(R.string.account_debit_card_error_message)
        cardNumberEditText.showError(null)
        expiryYearEditText.showError(null)
        cvvEditText.showError(null)

        showViews(messageTextView)
    }.let { Promise.value(Unit) }
}
