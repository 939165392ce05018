/*
 * Returns the stored string, so LESS_WALKING gives "less_walking".
 */
package com.telvaria.live.models.map

fun TransitRoutingPreference.toUrlValue(): String {
    return this.value
}
