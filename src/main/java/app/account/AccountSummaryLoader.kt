package app.account

import com.telvaria.live.account.AccountFragment

import com.elvivan.promisekt.Promise

/**
 * Returns the owner's load promise so callers can chain on it.
 */
internal class AccountSummaryLoader(private val owner: AccountFragment) : Function1<Boolean, Promise<Unit>> {
    // The flag is ignored; the input is always reloaded.
    override fun invoke(value: Boolean): Promise<Unit> {
        return owner.loadInput()
    }

}
