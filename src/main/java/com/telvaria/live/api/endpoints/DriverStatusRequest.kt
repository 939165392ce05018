package com.telvaria.live.api.endpoints

import com.telvaria.live.api.endpoints.interfaces.DriverStatus

/**
 * Get status of specific [Driver]
 *
 * @param driverId the provided driverId
 */
suspend fun TelvariaAccountApi.getDriverStatusRequest(driverId: String): DriverStatus =
    apiClient.requestJson(
        url = "$v1/Driver/DriverStatus/${driverId}",
        parser = DriverStatusParser(api = this@getDriverStatusRequest)
    )
