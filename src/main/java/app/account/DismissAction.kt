package app.account

import com.telvaria.live.account.AccountFragment

internal class DismissAction(private val owner: AccountFragment) : () -> Unit {
    override fun invoke() {
        // Resolves Resend, which ActionMapper maps to NavPop of its store.
        owner.resolve(AccountChange.Resend)
    }
}
