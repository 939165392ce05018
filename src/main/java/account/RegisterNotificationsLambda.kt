/*
 * Registers the current driver and device for notifications, building the request from the stored
 * driver id, the account tag, the device model, the OS release and the current time.
 */
package account

import android.os.Build
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.recover
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.auth.RegistrationRequest
import java.time.Instant

class RegisterNotificationsLambda(
    private val loginParams: AccountManager
) {
    /**
     * Turns any failure into an already resolved Unit promise, so registration errors are dropped.
     */
    object IgnoreErrorLambda: (Throwable) -> Promise<Unit> {
        override fun invoke(ignore: Throwable): Promise<Unit> {
            return Promise.value(Unit)
        }
    }

    fun register() {
        // A missing driver id becomes an empty string rather than skipping registration.
        val driverId = AppProxy.instance.driverSessionManager.driverIdStore.value ?: ""
        val driverTagId = this.loginParams.tag.toInt()
        val physical = Build.MODEL
        val release = Build.VERSION.RELEASE
        val date = Instant.now()
        val registrationRequest = RegistrationRequest(driverId, driverTagId, "3.6.0-prod", physical, "Android", release, null, date)
        // The promise is not returned, so callers cannot wait for or observe the registration.
        AppProxy.instance.buildApiManager().authApi.registerForNotifications(registrationRequest).recover { IgnoreErrorLambda(it) }
    }
}
