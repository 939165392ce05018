/*
 * Plugs a debit card form into an ExpiryDateWatcher, so that whenever the watcher calls
 * refreshState the form rechecks its submit button.
 */
package account.forms

import app.core.ExpiryDateWatcher
import com.telvaria.live.view.TelvariaEditText
import com.telvaria.live.view.account.DebitCardForm

class DebitCardFocusWatcher(
    text: TelvariaEditText,
    val form: DebitCardForm
) : ExpiryDateWatcher(text) {
    override fun refreshState() {
        form.updateSubmitEnabled()
    }
}
