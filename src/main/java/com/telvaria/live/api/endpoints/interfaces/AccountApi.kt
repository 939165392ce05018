/*
 * Declares the asynchronous account calls. Each method returns a Promise that settles later, so
 * callers chain on the result rather than wait for it. The calls split into reads (configuration,
 * the driver record, status and image, payments, promotions, vehicle options) and writes (contact
 * info, driver image, vehicle).
 */
package com.telvaria.live.api.endpoints.interfaces

import com.elvivan.promisekt.Promise
import com.telvaria.live.models.Vehicle
import com.telvaria.live.models.account.AppUpdateInfo
import com.telvaria.live.models.account.Configuration
import com.telvaria.live.models.account.ConfigurationData
import com.telvaria.live.models.account.ConfigurationKey
import com.telvaria.live.models.account.Driver
import com.telvaria.live.models.account.MobileStripeKey
import com.telvaria.live.models.account.UpdateContactInfoRequest
import com.telvaria.live.models.image.ImageUploadRequest
import com.telvaria.live.models.payment.PaymentResult
import com.telvaria.live.models.rewards.Reward

interface AccountApi {

    fun checkAppVersion(buildNo: Int): Promise<AppUpdateInfo>

    fun getConfiguration(): Promise<List<Configuration>>

    fun getConfigurationItem(configurationKey: ConfigurationKey): Promise<ConfigurationData>

    fun getDriver(id: String): Promise<Driver>

    fun getDriverStatus(id: String): Promise<DriverStatus>

    /**
     * The promised URL is nullable, so callers must handle the promise resolving to null.
     */
    fun getDriverImageUrl(id: String): Promise<String?>

    fun getMobileStripeKey(): Promise<MobileStripeKey>

    fun getPayments(): Promise<List<PaymentResult>>

    /**
     * The promised list is itself nullable, so a null result is possible and is distinct from an
     * empty list.
     */
    fun getPromotions(): Promise<List<Reward>?>

    fun getVehicleColors(): Promise<Array<String>>

    fun getVehicleTypes(): Promise<Array<String>>

    fun updateContactInfo(request: UpdateContactInfoRequest): Promise<Unit>

    fun updateDriverImage(imageRequest: ImageUploadRequest): Promise<Unit>

    /**
     * Unlike the other updates, which resolve to Unit, this one resolves to a Boolean.
     */
    fun updateVehicle(vehicle: Vehicle): Promise<Boolean>
}
