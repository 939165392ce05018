/*
 * Lists the three driver states that AccountApi.getDriverStatus resolves to.
 */
package com.telvaria.live.api.endpoints.interfaces

enum class DriverStatus(status: String) {
    ONLINE("available"),
    OFFLINE("busy"),
    INDETERMINATE("indeterminate")
}
