/*
 * Opens support conversations through AppProxy's support object with the account fragment's
 * context, which fails if the fragment is detached.
 */
package app.account

import com.telvaria.live.account.AccountFragment

import com.telvaria.live.app.AppProxy
import kotlin.jvm.internal.Lambda

class SessionClearer(val fragment: AccountFragment) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        AppProxy.instance().support.openConversations(fragment.requireContext())
    }
}
