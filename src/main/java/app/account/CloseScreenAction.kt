/*
 * A no-argument action that forwards to the fragment's onBackPressed handling.
 */
package app.account

import com.telvaria.live.account.AccountFragment


class CloseScreenAction internal constructor(private val fragment: AccountFragment) : () -> Unit {
    override fun invoke() {
        fragment.onBackPressed()
    }
}
