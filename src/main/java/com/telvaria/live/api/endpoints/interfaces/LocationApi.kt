/*
 * Declares the single call that sends a driver's location.
 */
package com.telvaria.live.api.endpoints.interfaces

import android.location.Location

import com.elvivan.promisekt.Promise

interface LocationApi {

    /**
     * driverId is an Int here, while the other APIs take String ids.
     */
    fun updateDriverLocation(driverId: Int, location: Location): Promise<Unit>
}
