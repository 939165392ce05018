/*
 * Fetches driving directions for a job through the service's versioned driver endpoint.
 * getDirections builds query parameters from both locations, the job id and any extra options,
 * then sends the request inside the invalid-token interceptor. The JSON "result" field is decoded
 * with Moshi into a DirectionsResult. A status that converts to a maps error is thrown instead of
 * returned.
 */
package com.telvaria.live.api.endpoints

import app.query.decode
import com.elvivan.promisekt.Promise
import com.telvaria.live.api.client.invalidTokenInterceptor
import com.telvaria.live.api.client.withInterceptor
import com.telvaria.live.api.endpoints.interfaces.MapsApi
import com.telvaria.live.api.manager.TelvariaServiceApiVersion
import com.telvaria.live.api.manager.TelvariaServiceEnvironment
import com.telvaria.live.api.utils.buildPromise
import com.telvaria.live.models.map.DirectionsOptions
import com.telvaria.live.models.map.DirectionsResult
import com.telvaria.live.models.map.Location
import com.telvaria.live.models.map.toMapsServiceError
import com.telvaria.live.models.map.toQueryParams
import com.telvaria.live.models.map.toUrlValue
import hm.ApiClient
import im.AnyValue
import app.delivery.offers.request
import ph.Moshi

class GoogleMapsApi(
    private val apiClient: ApiClient,
    private val moshi: Moshi,
    private val environment: TelvariaServiceEnvironment
) : MapsApi {

    /**
     * Resolved once per instance and used as the prefix of the entry-point path.
     */
    private val v2 = TelvariaServiceApiVersion.V2.value

    override fun getDirections(
        jobId: String,
        origin: Location,
        destination: Location,
        options: DirectionsOptions?
    ): Promise<DirectionsResult> = buildPromise {
        val params = mutableMapOf(
            "origin" to origin.toUrlValue(),
            "destination" to destination.toUrlValue(),
            "key" to "MAPS_API_KEY",
            "jobid" to jobId
        )
        // Option parameters are added last, so any key they share with the base parameters
        // replaces that value.
        options?.toQueryParams()?.let { params.putAll(it) }

        // Only this request is wrapped, so the interceptor's handling applies to it alone.
        withInterceptor(invalidTokenInterceptor) {
            val entryPoint = "$v2/driver/GetGoogleMapDirection"
            apiClient.request(
                entryPoint,
                parameters = params,
                deserializer = { json: AnyValue ->
                    val result = decode(json.get("result"), moshi.adapter(DirectionsResult::class.java))
                    // A status that maps to an error fails the whole request
                    result.status.toMapsServiceError()?.let { throw it }
                    result
                }
            )
        }
    }
}
