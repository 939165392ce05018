/*
 * Builds an error handler that clears the routing field's error and hides the bank account form's
 * error text, then returns a fulfilled Unit promise in place of the error.
 */
package app.account

import com.telvaria.live.account.AccountFragment

import com.elvivan.promisekt.Promise
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.view.account.BankAccountForm
import app.delivery.offers.ToastHelper

@Suppress("FunctionName")
fun ClearPasswordFieldHandler(fragment: AccountFragment) =
    { _: Throwable ->
        with(fragment.accountExpandedScene.sceneRoot.findViewById<BankAccountForm>(R.id.bankAccountForm)) {
            routingEditText.showError(null)
            ToastHelper.hideView(errorTextView, true)
        }
        Promise.value(Unit)
    }
