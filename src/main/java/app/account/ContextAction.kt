/*
 * Opens the support conversations with the fragment's context. requireContext throws if the
 * fragment is detached.
 */
package app.account

import com.telvaria.live.account.AccountFragment

import com.telvaria.live.app.AppProxy

internal class ContextAction(private val fragment: AccountFragment) : () -> Unit {
    override fun invoke() {
        AppProxy.instance.support.openConversations(fragment.requireContext())
    }
}
