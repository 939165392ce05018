/*
 * Fetches the driver status for the current account from the account API. It ignores its Unit
 * argument.
 */
package dashboard

import com.telvaria.live.app.AppProxy.InstanceHolder

internal object DriverStatusFetcher : (Unit) -> Any? {
    override operator fun invoke(unit: Unit): Any? {
        val accountManager = InstanceHolder.getInstance().accountManager
        // buildApiManager is called on every invocation. The account manager's tag identifies the
        // driver.
        return InstanceHolder.getInstance().buildApiManager().accountApi.getDriverStatus(accountManager.tag)
    }
}
