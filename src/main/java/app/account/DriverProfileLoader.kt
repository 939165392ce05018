/*
 * Builds the account screen's AccountContext and caches the latest one on the loader. fetchPrimary
 * refreshes the driver and hands it to VehicleOptionsLoader, which gathers this week's earnings,
 * vehicle colors and vehicle types. It then copies the driver model into AccountDriver and stores
 * the context it builds. fetchSecondary patches that cache with fresh weekly earnings, or runs
 * fetchPrimary when there is no cache.
 */
package app.account

import android.os.Parcelable
import app.api.loadEarnings
import app.api.loadVehicleTypes
import app.flow.AccountContext
import app.flow.AccountDriver
import app.flow.AccountArea
import app.flow.AccountAreaZip
import app.flow.AccountAttribute
import app.flow.AccountVehicle
import app.flow.AsyncLoader
import app.flow.MultifactorContext
import app.map.route.toDriverEarningsSummary
import account.AccountManager
import com.elvivan.promisekt.Promise
import com.elvivan.promisekt.features.whenFulfilled
import com.elvivan.promisekt.map
import com.elvivan.promisekt.recover
import com.elvivan.promisekt.thenMap
import com.telvaria.live.api.utils.weekRange
import com.telvaria.live.app.AppProxy
import com.telvaria.live.models.account.Driver
import com.telvaria.live.models.banking.payment.DriverEarnings
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
class DriverProfileLoader(
    val driverId: MultifactorContext? = null,
    val forceRefresh: Boolean = false
) : AsyncLoader, Parcelable {
    /**
     * Last context built by either fetch. It is not a constructor property, so Parcelize does not
     * write it; a loader restored from a parcel starts with null here, and its next fetchSecondary
     * does a full fetchPrimary.
     */
    private var profile: AccountContext? = null

    /**
     * The result nests as ((driver, earnings, color names), (types, note)). fetchPrimary
     * destructures exactly this shape, so regrouping here means changing it there too.
     */
    class VehicleOptionsLoader(private val account: AccountManager) :
        (Driver) -> Promise<Pair<Triple<Driver, DriverEarnings, Array<String>>, Pair<Array<String>, String>>> {
        override fun invoke(p1: Driver) = p1.let { profile ->
            val (startDate, endDate) = LocalDate.now().weekRange()
            // An already-fulfilled promise, so the refreshed driver travels alongside the loaded
            // results.
            val driverPromise: Promise<Driver> = Promise.value(profile)
            // Earnings cover the week that weekRange derives from today's date, not a range chosen
            // by the caller.
            val earningsPromise = loadEarnings(account, startDate, endDate)
            val vehicleColorOptionsPromise = whenFulfilled(
                driverPromise,
                earningsPromise,
                AppProxy.instance.buildApiManager().accountApi.getVehicleColors()
            )
            // The pair's first element comes from accountApi.getVehicleTypes and its second from
            // loadVehicleTypes.
            whenFulfilled(
                vehicleColorOptionsPromise,
                whenFulfilled(AppProxy.instance.buildApiManager().accountApi.getVehicleTypes(), loadVehicleTypes(account))
            )
        }
    }

    override fun fetchPrimary(): Promise<AccountContext> {
        val account = AppProxy.instance.accountManager
        return account.refreshDriver().thenMap(VehicleOptionsLoader(account)).map { (primary, secondary) ->
            val (profile, earnings, colors) = primary
            val (types, note) = secondary
            // A null areas list stays null, as does a null areaZips list inside an area; neither
            // becomes an empty list.
            val mappedAreas = profile.areas?.map { area ->
                AccountArea(
                    area.areaId,
                    area.areaName,
                    area.description,
                    area.areaType,
                    area.areaZips?.map { areaZip ->
                        AccountAreaZip(
                            areaZip.areaId,
                            areaZip.zipId,
                            areaZip.zipCode
                        )
                    },
                    area.bookingsLots,
                    area.regionId,
                    area.countryCode,
                    area.newDriverFlow
                )
            }
            val mappedImages = profile.images?.map { image ->
                AccountAttribute(
                    image.id,
                    image.type,
                    image.imageUrl
                )
            }
            // An empty vehicle list becomes null, the same as a missing one: [] gives null, while
            // a list of two vehicles gives two AccountVehicle entries.
            val mappedVehicles = (profile.vehicles?.takeIf { it.isNotEmpty() }?.map { vehicle ->
                AccountVehicle(
                    vehicle.vehicleId,
                    vehicle.driverId,
                    vehicle.type,
                    vehicle.make,
                    vehicle.model,
                    vehicle.licensePlateNumber,
                    vehicle.color,
                    vehicle.jobId
                )
            })
            val accountDriver = AccountDriver(
                profile.driverId,
                profile.firstName,
                profile.lastName,
                profile.mobileNo,
                profile.address,
                profile.driverRatings,
                profile.city,
                profile.state,
                profile.zip,
                profile.email,
                mappedAreas,
                mappedImages,
                profile.regionId,
                profile.regionName,
                profile.timeZoneName,
                profile.driverDashboardUrl,
                profile.stripeAccountId,
                profile.isBankDetailsAvailable,
                profile.isDebitCardInfoAvailable,
                profile.payRate,
                profile.isAccountCompleted,
                mappedVehicles
            )
            val range = earnings.toDriverEarningsSummary()
            // The two trailing fields start as null, and also caches the same context object that
            // is returned.
            AccountContext(accountDriver, range, note, colors, types, null, null).also {
                this.profile = it
            }
        }
    }

    override fun fetchSecondary(): Promise<AccountContext> {
        // With no cached context there is nothing to patch, so the full load runs instead.
        val profile = this.profile ?: return fetchPrimary()
        // Only the current week's earnings are reloaded; the cached profile is returned if that fails.
        val (startDate, endDate) = LocalDate.now().weekRange()
        return loadEarnings(AppProxy.instance.accountManager, startDate, endDate).map { earnings ->
            val range = earnings.toDriverEarningsSummary()
            // copy replaces only earnings, so every other field keeps its cached value until the
            // next fetchPrimary.
            profile.copy(earnings = range).also {
                this.profile = it
            }
        }.recover(CachedProfileFallback(profile))
    }

    /**
     * Recovery for any Throwable. The error is dropped, and the context captured before this
     * reload comes back as a fulfilled promise.
     */
    class CachedProfileFallback(private val context: AccountContext) : (Throwable) -> Promise<AccountContext> {
        override fun invoke(p1: Throwable) = Promise.value(context)
    }
}
