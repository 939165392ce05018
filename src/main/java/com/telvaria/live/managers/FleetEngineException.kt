package com.telvaria.live.managers

import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.DriverContext

/**
 * Exception received from the fleet engine
 *
 * @param level level of severity
 * @param code error code received from the api
 * @param message error message received from the api
 */
class FleetEngineException(
    level: DriverContext.StatusListener.StatusLevel,
    code: DriverContext.StatusListener.StatusCode,
    message: String
) : RuntimeException("Level: $level | code: $code | Message: $message")
