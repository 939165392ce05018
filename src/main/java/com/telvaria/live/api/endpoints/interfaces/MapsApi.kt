/*
 * Declares the request for directions between two points for a job.
 */
package com.telvaria.live.api.endpoints.interfaces

import com.elvivan.promisekt.Promise
import com.telvaria.live.models.map.DirectionsOptions
import com.telvaria.live.models.map.DirectionsResult
import com.telvaria.live.models.map.Location

interface MapsApi {

    /**
     * Location here is the models.map type, not android.location.Location, and directionsOptions
     * defaults to null.
     */
    fun getDirections(
        jobId: String,
        origin: Location,
        destination: Location,
        directionsOptions: DirectionsOptions? = null
    ): Promise<DirectionsResult>
}
