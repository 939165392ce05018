/*
 * Implements the account endpoints by passing each call through buildPromise, so every method
 * returns a Promise. Inside that, withInterceptor wraps every network call with
 * invalidTokenInterceptor, and the payments and promotions calls also add noInternetInterceptor.
 * Each request is then made in one of two ways: a helper such as getDriverRequest is called inside
 * the block, or a call object such as GetPaymentsCall is built from the block's receiver and
 * invoked at once. getDriverImageUrl is the only method that makes no request; it builds its
 * result from the environment's base URL.
 */
package com.telvaria.live.api.endpoints

import apiclient.ApiClient
import com.elvivan.promisekt.Promise
import com.telvaria.live.api.client.invalidTokenInterceptor
import com.telvaria.live.api.client.noInternetInterceptor
import com.telvaria.live.api.client.withInterceptor
import com.telvaria.live.api.endpoints.interfaces.AccountApi
import com.telvaria.live.api.endpoints.interfaces.DriverStatus
import com.telvaria.live.api.manager.TelvariaServiceApiVersion
import com.telvaria.live.api.manager.TelvariaServiceEnvironment
import com.telvaria.live.api.utils.buildPromise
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
import com.squareup.moshi.Moshi

/**
 * apiClient and moshi are internal, so other code in this module can read them as well as this
 * class.
 */
class TelvariaAccountApi(
    internal val apiClient: ApiClient,
    internal val moshi: Moshi,
    private val environment: TelvariaServiceEnvironment
) : AccountApi {
    /**
     * These are version path segments taken from TelvariaServiceApiVersion and placed into request
     * paths.
     */
    internal val v1 = TelvariaServiceApiVersion.V1.value
    internal val v2 = TelvariaServiceApiVersion.V2.value

    override fun checkAppVersion(buildNumber: Int): Promise<AppUpdateInfo> =
        buildPromise {
            withInterceptor(invalidTokenInterceptor) {
                checkAppVersionRequest(buildNumber)
            }
        }

    override fun getConfiguration(): Promise<List<Configuration>> =
        buildPromise {
            withInterceptor(invalidTokenInterceptor) {
                getConfigurationRequest()
            }
        }

    override fun getConfigurationItem(key: ConfigurationKey): Promise<ConfigurationData> =
        buildPromise {
            withInterceptor(invalidTokenInterceptor) {
                getConfigurationItemRequest(key)
            }
        }

    override fun getDriver(driverId: String): Promise<Driver> =
        buildPromise {
            withInterceptor(invalidTokenInterceptor) {
                getDriverRequest(driverId)
            }
        }

    /**
     * The Promise is resolved immediately with a URL built from the base URL, the v1 segment and
     * the id. For example, with base URL B, v1 value V and image id abc, the result is
     * B/V/Driver/GetImage/abc. No interceptor runs for this call.
     */
    override fun getDriverImageUrl(imageId: String): Promise<String> =
        Promise.value("${environment.baseUrl}/$v1/Driver/GetImage/$imageId")

    override fun getDriverStatus(driverId: String): Promise<DriverStatus> =
        buildPromise {
            withInterceptor(invalidTokenInterceptor) {
                getDriverStatusRequest(driverId)
            }
        }

    override fun getMobileStripeKey(): Promise<MobileStripeKey> =
        buildPromise {
            withInterceptor(invalidTokenInterceptor) {
                getMobileStripeKeyRequest()
            }
        }

    override fun getPayments(): Promise<List<PaymentResult>> =
        buildPromise {
            // The two interceptors are joined with plus, so this call has the no-internet handling
            // as well as the invalid-token handling.
            withInterceptor(invalidTokenInterceptor + noInternetInterceptor) {
                // A new GetPaymentsCall is built from the interceptor block's receiver and invoked
                // straight away, so each getPayments call uses its own instance.
                GetPaymentsCall(this)()
            }
        }

    override fun getPromotions(): Promise<List<Reward>> =
        buildPromise {
            withInterceptor(invalidTokenInterceptor + noInternetInterceptor) {
                GetPromotionsCall(this)()
            }
        }

    override fun getVehicleColors(): Promise<Array<String>> =
        buildPromise {
            withInterceptor(invalidTokenInterceptor) {
                GetVehicleColorsCall(this)()
            }
        }

    override fun getVehicleTypes(): Promise<Array<String>> =
        buildPromise {
            withInterceptor(invalidTokenInterceptor) {
                GetVehicleTypesCall(this)()
            }
        }

    override fun updateContactInfo(request: UpdateContactInfoRequest): Promise<Unit> =
        buildPromise {
            withInterceptor(invalidTokenInterceptor) {
                // The request is passed to the call object unchanged, and the Promise resolves to
                // Unit with no response value.
                UpdateContactInfoCall(this, request)()
            }
        }

    override fun updateDriverImage(request: ImageUploadRequest): Promise<Unit> =
        buildPromise {
            withInterceptor(invalidTokenInterceptor) {
                UpdateDriverImageCall(this, request)()
            }
        }

    override fun updateVehicle(vehicle: Vehicle): Promise<Boolean> =
        buildPromise {
            withInterceptor(invalidTokenInterceptor) {
                updateVehicleRequest(vehicle)
            }
        }
}
