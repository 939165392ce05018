/*
 * When invoked, calls the reservations package's showDialog extension on the fragment.
 */
package app.account

import com.telvaria.live.account.AccountFragment

import app.reservations.showDialog

class ShowDialogAction(private val scene: AccountFragment) : () -> Unit {
    override fun invoke() {
        scene.showDialog()
    }
}
