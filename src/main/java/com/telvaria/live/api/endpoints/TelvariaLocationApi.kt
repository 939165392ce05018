/*
 * Implements LocationApi by posting a driver's position to the api/location path under the
 * environment's Azure base URL. The suspending call is wrapped in a Promise by buildPromise.
 */
package com.telvaria.live.api.endpoints

import android.location.Location
import apicalls.callApi
import com.elvivan.promisekt.Promise
import com.telvaria.live.api.endpoints.interfaces.LocationApi
import com.telvaria.live.api.manager.TelvariaServiceEnvironment
import com.telvaria.live.api.utils.buildPromise
import com.squareup.moshi.Moshi
import httpclient.ApiClient
import jsonbody.jsonObjectBody

class TelvariaLocationApi(
    private val apiClient: ApiClient,
    private val moshi: Moshi,
    private val environment: TelvariaServiceEnvironment,
) : LocationApi {
    override fun updateDriverLocation(driverId: Int, location: Location): Promise<Unit> =
        buildPromise {
            // The empty handler ignores the response, which fits the Promise<Unit> return type.
            apiClient.callApi(
                url = "${environment.baseAzureUrl}/api/location",
                buildBody = jsonObjectBody {
                    // Unlike the string-based form bodies, the driver id goes in as a number, and
                    // the coordinates go in as the Location's double latitude and longitude.
                    content.putNumber(driverId, "driverId")
                    content.putNumber(location.latitude, "latitude")
                    content.putNumber(location.longitude, "longitude")
                },
                handler = {},
            )
        }
}
