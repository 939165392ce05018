package app.reservations

import app.account.DeleteConfirmDialog
import com.telvaria.app.mobile.prod.R
import com.telvaria.live.account.AccountFragment

/** The account screen's dialog: the first step of deleting the account, which asks again on confirm. */
fun AccountFragment.showDialog() {
    showDeleteDialog(getString(R.string.account_profile_delete_action), DeleteConfirmDialog(this))
}
