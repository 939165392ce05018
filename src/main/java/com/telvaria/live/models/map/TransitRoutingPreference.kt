/*
 * Lists transit routing preferences, each carrying the exact string sent in URLs.
 */
package com.telvaria.live.models.map

enum class TransitRoutingPreference(val value: String) {
    LESS_WALKING("less_walking"),
    FEWER_TRANSFER("fewer_transfers");
}
