/*
 * Turns a directions status into an error to raise, or null when the request counts as successful.
 * JvmName makes Java code call it as a static DirectionsStatusKt method taking the status as its
 * argument.
 */
@file:JvmName("DirectionsStatusKt")

package com.telvaria.live.models.map

import com.telvaria.live.api.errors.MapsApiError

fun DirectionsStatus.toMapsServiceError(): Throwable? {
    // Used as an expression, this when must cover every constant, so adding a status will not
    // compile until it is mapped here.
    return when(this) {
        DirectionsStatus.OK -> null
        // ZERO_RESULTS yields no error, so callers must handle a result with no routes themselves.
        DirectionsStatus.ZERO_RESULTS -> null
        DirectionsStatus.NOT_FOUND -> MapsApiError.NotFound("Not found")
        DirectionsStatus.MAX_WAYPOINTS_EXCEEDED -> MapsApiError.MaxWaypointsExceeded("Max waypoints exceeded")
        DirectionsStatus.MAX_ROUTE_LENGTH_EXCEEDED -> MapsApiError.MaxRouteLengthExceeded("Max route length exceeded")
        DirectionsStatus.INVALID_REQUEST -> MapsApiError.InvalidRequest("Invalid request")
        DirectionsStatus.OVER_DAILY_LIMIT -> MapsApiError.OverDailyLimit("Over daily limit")
        DirectionsStatus.OVER_QUERY_LIMIT -> MapsApiError.OverQueryLimit("Over query limit")
        DirectionsStatus.REQUEST_DENIED -> MapsApiError.RequestDenied("Request denied")
        DirectionsStatus.UNKNOWN_ERROR -> MapsApiError.Unknown("Unknown error")
    }
}
