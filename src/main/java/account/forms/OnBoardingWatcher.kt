/*
 * Birth date watcher for the onboarding banking form; each refreshState call from the base class
 * refreshes the form's submit button.
 */
package account.forms

import app.core.BirthDateWatcher
import com.telvaria.live.view.TelvariaEditText
import com.telvaria.live.view.account.OnBoardingEditBankingForm

class OnBoardingWatcher(
    editText: TelvariaEditText,
    private val formRef: OnBoardingEditBankingForm
) : BirthDateWatcher(editText) {

    override fun refreshState() {
        formRef.updateSubmitButton()
    }
}
