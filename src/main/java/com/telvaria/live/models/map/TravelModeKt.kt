/*
 * Lowercases the enum name, so TRANSIT becomes "transit".
 */
package com.telvaria.live.models.map

import java.util.Locale

fun TravelMode.toUrlValue(): String {
    // Locale.ENGLISH keeps the result the same whatever the device locale is.
    return this.name.lowercase(Locale.ENGLISH)
}
