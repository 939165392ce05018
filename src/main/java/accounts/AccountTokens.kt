package accounts

import account.AccountManager
import app.api.loadVehicleTypes
import com.elvivan.promisekt.Promise

/**
 * The URL of the driver's profile image, which the dashboard shows; empty when the driver has
 * none.
 */
fun AccountManager.fetchToken(): Promise<String> = loadVehicleTypes(this)
