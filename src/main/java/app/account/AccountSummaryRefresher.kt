/*
 * Reloads the owner fragment's input whenever invoked with Unit and returns that load's promise.
 */
package app.account

import com.telvaria.live.account.AccountFragment

import com.elvivan.promisekt.Promise

internal class AccountSummaryRefresher(private val owner: AccountFragment) : Function1<Unit, Promise<Unit>> {
    override fun invoke(value: Unit) = owner.loadInput()
}
