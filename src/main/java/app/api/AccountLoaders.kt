package app.api

import account.AccountManager
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.map
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.banking.payment.DriverEarnings
import java.time.LocalDate

/**
 * The signed-in driver's earnings from startDate to endDate (both days included, sent as
 * yyyy-MM-dd).
 */
fun loadEarnings(account: AccountManager, startDate: LocalDate, endDate: LocalDate): Promise<DriverEarnings> =
    AppProxy.instance.buildApiManager().financialApi.getDriverEarnings(account.tag, startDate.toString(), endDate.toString())

/**
 * The URL of the signed-in driver's profile image, which the account screen shows beside the
 * vehicle options; empty when the driver has no image.
 */
fun loadVehicleTypes(account: AccountManager): Promise<String> {
    val imageId = account.profileImageId() ?: return Promise.value("")
    return AppProxy.instance.buildApiManager().accountApi.getDriverImageUrl(imageId).map { it ?: "" }
}
