/*
 * Turns DirectionsOptions into a map from query-parameter names to string values, adding an entry
 * only for each non-null option and converting each option value through toUrlValue.
 */
@file:JvmName("DirectionsOptionsKt")

package com.telvaria.live.models.map

// Multi-valued parameters are joined with '|'; times are sent as epoch seconds.
fun DirectionsOptions.toQueryParams(): Map<String, String> = buildMap {
    mode?.let { put("mode", it.toUrlValue()) }
    // The fold starts from an empty string and adds a '|' only once the result is non-empty; an
    // empty list still puts the key with an empty value.
    waypoints?.fold("") { result, item ->
        if (result.isEmpty()) item.toUrlValue() else "$result|${item.toUrlValue()}"
    }?.let { put("waypoints", it) }
    alternatives?.let { put("alternatives", it.toString()) }
    // Values are joined in the set's iteration order.
    avoid?.fold("") { result, item ->
        if (result.isEmpty()) item.toUrlValue() else "$result|${item.toUrlValue()}"
    }?.let { put("avoid", it) }
    units?.let { put("units", it.toUrlValue()) }
    region?.let { put("region", it) }
    // Integer division drops leftover milliseconds, so 1500 ms is sent as "1".
    arrivalTime?.toEpochMilli()?.let { put("arrival_time", (it / 1000).toString()) }
    departureTime?.toEpochMilli()?.let { put("departure_time", (it / 1000).toString()) }
    trafficModel?.let { put("traffic_model", it.toUrlValue()) }
    transitMode?.fold("") { result, item ->
        if (result.isEmpty()) item.toUrlValue() else "$result|${item.toUrlValue()}"
    }?.let { put("transit_mode", it) }
    transitRoutingPreference?.let { put("transit_routing_preference", it.toUrlValue()) }
}
