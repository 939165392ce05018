/*
 * Dialog callback that ignores which result was chosen and always calls the fragment's back().
 */
package app.account

import com.telvaria.live.account.AccountFragment

import app.dialogs.DialogResult

class GoBackAction internal constructor(private val fragment: AccountFragment) : Function1<DialogResult, Unit> {
    override fun invoke(it: DialogResult) {
        fragment.back()
    }
}
