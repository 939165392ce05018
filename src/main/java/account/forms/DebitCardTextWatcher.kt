/*
 * Gives a CardNumberWatcher on a card field this debit card form as its form.
 */
package account.forms

import app.core.CardNumberWatcher
import com.telvaria.live.view.TelvariaEditText
import com.telvaria.live.view.account.DebitCardForm

class DebitCardTextWatcher(text: TelvariaEditText, override val form: DebitCardForm): CardNumberWatcher(text) {
}
