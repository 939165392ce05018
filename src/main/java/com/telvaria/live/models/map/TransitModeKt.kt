/*
 * Gives a TransitMode's stored value string for use in a URL.
 */
package com.telvaria.live.models.map

fun TransitMode.toUrlValue(): String {
    return this.value
}
