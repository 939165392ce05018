/*
 * Dialog-result callback that ignores the result and navigates back.
 */
package app.account

import app.dialogs.DialogResult

class BackPressHandler(private val navigator: OnBoardingAccountFragment) : (DialogResult) -> Unit {
    override fun invoke(it: DialogResult) {
        navigator.back()
    }
}
