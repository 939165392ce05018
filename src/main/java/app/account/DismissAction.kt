package app.account

import com.telvaria.live.account.AccountFragment

internal class DismissAction(private val owner: AccountFragment) : () -> Unit {
    override fun invoke() {
        // Resolves Resend, which ActionMapper maps to the deletion of the account, keeping its store.
        owner.resolve(AccountChange.Resend)
    }
}
