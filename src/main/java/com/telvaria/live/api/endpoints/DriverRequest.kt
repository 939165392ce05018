package com.telvaria.live.api.endpoints

import com.telvaria.live.models.account.Driver

/**
 * Get [Driver]
 *
 * @param driverId the provided driverId
 */
suspend fun TelvariaAccountApi.getDriverRequest(driverId: String): Driver =
    apiClient.requestJson(
        url = "$v1/Driver/${driverId}",
        parser = DriverParser(api = this@getDriverRequest)
    )
