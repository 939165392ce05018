package app.account

import account.AccountManager
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.map
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.auth.DriverAuthentication
import phone.normalizePhone

/**
 * Sends the driver's new phone to the backend for the code check (Driver/SendVerificationCode), as
 * the account flow does for a phone change; resolves with the signed-in driver and the phone sent.
 */
fun AccountManager.updatePhone(phone: String): Promise<DriverAuthentication> =
    AppProxy.instance.api.authApi.requestVerificationCode(getDriverId(), phone.normalizePhone(), "", "yes")
        .map { DriverAuthentication(tokenInfo?.driver?.driverId, phone) }
