/*
 * Dialog callback that, whatever result was picked, calls updatePaymentState(true) on the
 * fragment.
 */
package app.account

import com.telvaria.live.account.AccountFragment

import app.dialogs.DialogResult

class ShowLoadingAction internal constructor(private val fragment: AccountFragment) : Function1<DialogResult, Unit> {
    override fun invoke(it: DialogResult) {
        fragment.updatePaymentState(true)
    }
}
