/*
 * Shows the fragment's delete dialog with the second delete-action text. DismissAction is passed
 * as the dialog's action, and it resolves Resend.
 */
package app.account

import com.telvaria.live.account.AccountFragment

import com.telvaria.app.mobile.prod.R

internal class DeleteConfirmDialog(private val fragment: AccountFragment) : () -> Unit {
    override fun invoke() {
        fragment.showDeleteDialog(fragment.getString(R.string.account_profile_delete_second_action), DismissAction(fragment))
    }
}
