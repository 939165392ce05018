/*
 * Gives a Unit's stored value string for building URL parameters.
 */
package com.telvaria.live.models.map

fun Unit.toUrlValue(): String {
    return this.value
}
