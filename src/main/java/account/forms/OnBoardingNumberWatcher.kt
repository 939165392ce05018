/*
 * Phone number watcher for the onboarding banking form; each time the base class calls
 * refreshState, the form's submit button is refreshed.
 */
package account.forms

import app.core.PhoneNumberWatcher
import com.telvaria.live.view.TelvariaEditText
import com.telvaria.live.view.account.OnBoardingEditBankingForm

class OnBoardingNumberWatcher(
    editText: TelvariaEditText,
    private val formRef: OnBoardingEditBankingForm
) : PhoneNumberWatcher(editText) {

    override fun refreshState() {
        formRef.updateSubmitButton()
    }
}
