/*
 * Status values a directions response reports; toMapsServiceError turns each into an error or
 * null.
 */
package com.telvaria.live.models.map

enum class DirectionsStatus {
    OK,
    NOT_FOUND,
    ZERO_RESULTS,
    MAX_WAYPOINTS_EXCEEDED,
    MAX_ROUTE_LENGTH_EXCEEDED,
    INVALID_REQUEST,
    OVER_DAILY_LIMIT,
    OVER_QUERY_LIMIT,
    REQUEST_DENIED,
    UNKNOWN_ERROR,
}
