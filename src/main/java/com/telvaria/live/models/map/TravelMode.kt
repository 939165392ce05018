/*
 * Lists travel modes; toUrlValue turns each name into a lowercase URL string.
 */
package com.telvaria.live.models.map

enum class TravelMode {
    DRIVING, WALKING, BICYCLING, TRANSIT,
    UNKNOWN
}
