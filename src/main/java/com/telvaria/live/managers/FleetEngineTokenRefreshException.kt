package com.telvaria.live.managers

/**
 * Exception when refreshing the token of the fleet engine
 *
 * @param e exception
 */
class FleetEngineTokenRefreshException(e: Throwable) : RuntimeException(e.message, e)
