/*
 * Ignores its Unit input, refreshes the driver through the account manager, and drops the
 * promise's value.
 */
package app.account

import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.asVoid
import com.telvaria.live.app.AppProxy

internal object AsVoidMapper : (Unit) -> Promise<Unit> {
    override fun invoke(it: Unit) = AppProxy.instance.accountManager.refreshDriver().asVoid()
}
