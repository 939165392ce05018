package app.account

import com.telvaria.live.account.AccountFragment

import app.navigation.backPress

/**
 * Invokes backPress on the fragment and does nothing else.
 */
class DismissScreenAction internal constructor(private val fragment: AccountFragment) : () -> Unit {
    override fun invoke() {
        fragment.backPress()
    }
}
