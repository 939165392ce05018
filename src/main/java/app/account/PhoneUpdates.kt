package app.account

import account.AccountManager
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.map
import com.telvaria.live.models.auth.DriverAuthentication

/**
 * The driver's record after a saved contact change: the driver fetched anew (the profile the change
 * updated), answered as the session's driver with the phone on file.
 */
fun AccountManager.updatePhone(phone: String): Promise<DriverAuthentication> =
    refreshDriver().map { DriverAuthentication(tokenInfo?.driver?.driverId, phone) }
